package util;

import android.content.Context;

/** Facts about this app's package. */
public final class AppUtils {
    /** The app's label from its manifest. */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
