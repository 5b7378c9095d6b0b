package display;

import android.content.res.Resources;

/** Converts dp to pixels with the device's display density. */
public final class DensityUtils {
    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
