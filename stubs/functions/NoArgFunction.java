// Stand-in for kotlin.jvm.functions.Function0 under the name NoArgFunction (kotlin-stdlib).
package functions;

public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
