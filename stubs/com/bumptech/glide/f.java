// Stand-in for an R8-merged static parked under Glide's package as com.bumptech.glide.f (not
// Glide): q tells whether a bitmap config is HARDWARE.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.os.Build;

public final class f {
    private f() {
    }

    public static boolean q(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
