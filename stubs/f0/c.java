// Stand-in for an R8-merged static f0.c: a click listener that hands the clicked view to a
// (View) -> Unit function (the same as com.bumptech.glide.e.F).
package f0;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class c {
    private c() {
    }

    public static void v(View view, Function1<? super View, ?> onClick) {
        com.bumptech.glide.e.F(view, onClick);
    }
}
