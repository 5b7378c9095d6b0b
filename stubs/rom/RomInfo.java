// Stand-in for QMUI's device helper (com.qmuiteam:qmui QMUIDeviceHelper, called through R8-renamed
// names): the MIUI version of this system, read once from its system property.
package rom;

import java.util.Locale;

public final class RomInfo {
    /** MIUI's version name in lower case, e.g. "v9"; empty on other systems. */
    public static String version = "";
    private static boolean loaded;

    public static void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            Object name = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            version = name == null ? "" : ((String) name).toLowerCase(Locale.ROOT);
        } catch (ReflectiveOperationException e) {
            version = "";
        }
    }
}
