// Stand-in for the app's view extensions that R8 parked under Glide's package as
// com.bumptech.glide.ViewExtensions (not Glide): the throttled click and gone, handed on to e.F / e.A.
package com.bumptech.glide;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setOnClick(View view, Function1<? super View, ?> onClick) {
        e.F(view, onClick);
    }

    public static void gone(View view) {
        e.A(view);
    }
}
