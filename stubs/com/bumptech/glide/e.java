// Stand-in for R8-merged statics parked under Glide's package as com.bumptech.glide.e (not Glide):
// click listener taking a (View) -> Unit (F), visibility gone/invisible/visible (A/B/J), and
// Glide's Preconditions.checkNotNull (t).
package com.bumptech.glide;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class e {
    private e() {
    }

    public static void F(View view, Function1<? super View, ?> onClick) {
        view.setOnClickListener(onClick::invoke);
    }

    public static void A(View view) {
        view.setVisibility(View.GONE);
    }

    public static void B(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void J(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static <T> T t(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
