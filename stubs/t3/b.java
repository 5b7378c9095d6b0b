// Stand-in for PermissionX's ForwardScope under its R8-renamed name: a(message, permissions)
// explains why the denied permissions are needed and offers the app's settings page.
package t3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public final class b {
    private final Activity activity;

    public b(Activity activity) {
        this.activity = activity;
    }

    public void a(String message, List<String> permissions) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton("取消", null)
                .show();
    }
}
