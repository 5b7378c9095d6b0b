// Stand-in for kotlin.jvm.functions.Function3 under the name ConfirmCallback (kotlin-stdlib).
package functions;

public interface ConfirmCallback extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
