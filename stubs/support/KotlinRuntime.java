// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.LazyKt under the name support.KotlinRuntime
// (kotlin-stdlib). Null checks hand on to Intrinsics through f0.f, lazies to
// r4.j_2.
package support;

import kotlin.jvm.functions.Function0;

public final class KotlinRuntime {
    private KotlinRuntime() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        f0.f.u(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        f0.f.t(value, expression);
    }

    public static void throwUninitializedProperty(String property) {
        f0.f.V(property);
    }

    public static <T> r4.j_2<T> lazy(Enum<?> mode, Function0<? extends T> initializer) {
        return f0.f.O(mode, initializer);
    }
}
