// Stand-in for kotlin.coroutines.Continuation as the R8-renamed v4.e (kotlin-stdlib). The
// coroutine machinery hands real continuations around; of() wraps one so the app's renamed
// coroutine bodies (x4.i_2) can take it under this name.
package v4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface e extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static continuation.Continuation of(Continuation<?> c) {
        if (c == null || c instanceof continuation.Continuation) {
            return (continuation.Continuation) c;
        }
        return new Wrapped((Continuation<Object>) c);
    }

    /** A real continuation under the renamed names; it is also a continuation.Continuation. */
    final class Wrapped implements continuation.Continuation {
        public final Continuation<Object> delegate;

        Wrapped(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
