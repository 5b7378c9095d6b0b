// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda as the R8-renamed x4.i_2
// (kotlin-stdlib). It is a real SuspendLambda, so kotlinx-coroutines runs it: when the machinery
// creates the body for a receiver and a completion, they are handed to the body's create under
// the renamed types (N4.C_2 for a CoroutineScope, v4.e for the continuation).
package x4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements v4.e {
    protected i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract v4.e create(Object value, v4.e completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) create(N4.C_2.of(value), v4.e.of(completion));
    }

    /** Runs the body for receiver as a suspend call that resumes completion: what invoke does. */
    public final Object start(Object receiver, Continuation<?> completion) {
        return ((i_2) (Object) create(receiver, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
