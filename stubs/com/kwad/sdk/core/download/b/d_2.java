// Stand-in for a static R8 merged into an ad SDK class: Coil's "set the preferred colour space of
// BitmapFactory options" helper (API 26+), used by DecodeTask index 0.
package com.kwad.sdk.core.download.b;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class d_2 {
    public static void s(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
