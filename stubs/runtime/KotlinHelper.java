// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.LazyKt under the name runtime.KotlinHelper
// (kotlin-stdlib). Null checks hand on to Intrinsics through f0.f, lazies to
// r4.j_2.
package runtime;

import kotlin.jvm.functions.Function0;

public final class KotlinHelper {
    private KotlinHelper() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        f0.f.u(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        f0.f.t(value, expression);
    }

    public static void throwUninitialized(String property) {
        f0.f.V(property);
    }

    public static boolean areEqual(Object first, Object second) {
        return f0.f.m(first, second);
    }

    public static <T> r4.j_2<T> lazy(Enum<?> mode, Function0<? extends T> initializer) {
        return f0.f.O(mode, initializer);
    }
}
