// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name
// lambdas.ContinuationImpl (kotlin-stdlib): the bodies declare create with continuation.Continuation.
package lambdas;

public abstract class ContinuationImpl extends x4.i_2 implements continuation.Continuation {
    protected ContinuationImpl(int arity, continuation.Continuation completion) {
        super(arity, completion);
    }

    public abstract continuation.Continuation create(Object value, continuation.Continuation completion);

    @Override
    public final v4.e create(Object value, v4.e completion) {
        return create(value, v4.e.of(completion));
    }
}
