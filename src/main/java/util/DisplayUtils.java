package util;

import android.content.Context;
import android.content.res.Resources;

/** Sizes of the system bars. */
public final class DisplayUtils {
    /** The status bar height in pixels, or 0 where the system names none. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
