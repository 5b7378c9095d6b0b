package util;

import android.app.Application;

/** The running Application, for code that has no Context at hand. */
public final class AppHolder {
    public static Application getApp() {
        try {
            // The framework keeps the current Application on its ActivityThread.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application", e);
        }
    }
}
