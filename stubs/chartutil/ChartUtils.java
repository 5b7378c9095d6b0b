// Stand-in for MPAndroidChart's Utils (under a renamed package): dp to pixels.
package chartutil;

import android.content.res.Resources;

public final class ChartUtils {
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
