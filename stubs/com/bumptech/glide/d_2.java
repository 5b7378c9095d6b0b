// Stand-in for R8-merged statics parked under Glide's package as com.bumptech.glide.d_2 (not
// Glide): a text with spans over all of it (m), Math.roundToInt (n), saving a bitmap as a JPEG (p).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class d_2 {
    private d_2() {
    }

    public static SpannableString m(CharSequence text, Object... spans) {
        SpannableString spannable = new SpannableString(text);
        for (Object span : spans) {
            spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static int n(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static void p(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
