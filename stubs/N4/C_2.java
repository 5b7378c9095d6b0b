// Stand-in for kotlinx.coroutines.CoroutineScope as the R8-renamed N4.C_2 (kotlinx-coroutines).
// of() gives a real scope this name (x4.i_2 hands its receiver through it).
package N4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface C_2 extends CoroutineScope {
    static Object of(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof C_2)) {
            return new Wrapped((CoroutineScope) value);
        }
        return value;
    }

    /** A real scope under the renamed names; it is also a scope.CoroutineScope. */
    final class Wrapped implements scope.CoroutineScope {
        public final CoroutineScope delegate;

        Wrapped(CoroutineScope delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return delegate.getCoroutineContext();
        }
    }
}
