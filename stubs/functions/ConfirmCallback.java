// Stand-in for kotlin.jvm.functions.Function3 under the name ConfirmCallback (kotlin-stdlib).
package functions;

public interface ConfirmCallback<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
