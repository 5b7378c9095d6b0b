// Stand-in for a two-argument function type (kotlin.jvm.functions.Function2, kotlin-stdlib) under
// the name SuspendFunction2; a suspend body's invoke(receiver, continuation) has this shape.
package functions;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
