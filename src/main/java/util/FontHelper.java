package util;

import android.content.Context;
import android.graphics.Typeface;

/** The typeface of labels inside styled text. */
public final class FontHelper {
    public static Typeface getTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }
}
