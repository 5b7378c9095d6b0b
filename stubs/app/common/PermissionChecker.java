// Stand-in for two R8-merged statics named app.common.PermissionChecker: koin-android's
// androidFileProperties (loadProperties reads the named properties file from the app's assets into
// Koin's properties) and a permission check (ContextCompat.checkSelfPermission == GRANTED).
package app.common;

import android.content.Context;
import app.di.DiApplication;
import org.koin.android.ext.koin.KoinExtKt;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static void loadProperties(DiApplication application, String fileName) {
        KoinExtKt.androidFileProperties(application.application, fileName);
    }

    public static boolean isGranted(Context context, String permission) {
        return f0.a_2.n(context, permission);
    }
}
