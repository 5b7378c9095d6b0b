// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.LazyKt as the R8-merged f0.f
// (kotlin-stdlib): the null checks hand on to Intrinsics, the lazies to r4.j_2.
package f0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class f {
    private f() {
    }

    public static void u(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void t(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void r(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void V(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** lazy(mode, initializer); mode is r4.e or lazy.LazyMode, named as LazyThreadSafetyMode. */
    public static <T> r4.j_2<T> O(Enum<?> mode, Function0<? extends T> initializer) {
        return new r4.j_2<>(mode, initializer);
    }

    /** lazy(initializer), synchronized. */
    public static <T> r4.j_2<T> P(Function0<? extends T> initializer) {
        return new r4.j_2<>(r4.e.SYNCHRONIZED, initializer);
    }
}
