// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.LazyKt under the name runtime.RuntimeHelpers
// (kotlin-stdlib). Null checks hand on to Intrinsics through f0.f, lazies to
// r4.j_2.
package runtime;

import kotlin.jvm.functions.Function0;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void throwUninitializedProperty(String property) {
        f0.f.V(property);
    }

    public static <T> r4.j_2<T> lazy(Enum<?> mode, Function0<? extends T> initializer) {
        return f0.f.O(mode, initializer);
    }
}
