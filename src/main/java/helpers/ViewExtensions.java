package helpers;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** View helpers: a click listener given as a function of the clicked view. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setClickListener(View view, Function1<? super View, ?> onClick) {
        com.bumptech.glide.e.F(view, onClick);
    }
}
