package helpers;

import android.content.Context;

/** Whether a runtime permission is granted (also called as runtime.PermissionHelper / util.PermissionUtils). */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return f0.a_2.n(context, permission);
    }
}
