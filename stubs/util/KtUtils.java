// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.LazyKt under the name util.KtUtils
// (kotlin-stdlib). Null checks hand on to Intrinsics through f0.f, lazies to
// r4.j_2. getStatusBarHeight reads the platform's status_bar_height dimension.
package util;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class KtUtils {
    private KtUtils() {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        f0.f.t(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        f0.f.V(property);
    }

    public static <T> r4.j_2<T> lazy(Enum<?> mode, Function0<? extends T> initializer) {
        return f0.f.O(mode, initializer);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
