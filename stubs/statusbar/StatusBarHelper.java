// Stand-in for QMUI's status bar helper (com.qmuiteam:qmui QMUIStatusBarHelper, called through
// R8-renamed names): a transparent status bar, and dark status bar icons by the vendor (MIUI),
// alternate (Flyme) or system (Android 6+) means. LoginActivity picks the mode and keeps it here.
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

public final class StatusBarHelper {
    /** 1: not probed yet; 2, 3, 4: the vendor, alternate or system light mode is the one that works. */
    public static int mode = 1;

    /** Lays the activity out under a transparent status bar. */
    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** MIUI's window extra flag for dark icons; false where the system has none. */
    public static boolean applyVendorLightMode(Window window) {
        try {
            int dark = Class.forName("android.view.MiuiWindowManager$LayoutParams").getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(null);
            window.getClass().getMethod("setExtraFlags", int.class, int.class).invoke(window, dark, dark);
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Flyme's window attribute for dark icons; false where the system has none. */
    public static boolean applyAltLightMode(Window window) {
        try {
            WindowManager.LayoutParams params = window.getAttributes();
            Field dark = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field flags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            dark.setAccessible(true);
            flags.setAccessible(true);
            flags.setInt(params, flags.getInt(params) | dark.getInt(null));
            window.setAttributes(params);
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** The system's light status bar (Android 6 and later). */
    public static boolean applySystemLightMode(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
