// Stand-in for an R8-merged static f0.a_2 (androidx core): n() tells whether a permission is
// granted (ContextCompat.checkSelfPermission).
package f0;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static boolean n(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
