// Stand-in for Glide under its R8 name b (com.github.bumptech.glide): b(context) is Glide.get, the one
// Glide instance.
package com.bumptech.glide;

import android.content.Context;

public final class b extends Glide {
    private static b glide;

    private b() {
    }

    public static synchronized b b(Context context) {
        if (glide == null) {
            glide = new b();
        }
        return glide;
    }
}
