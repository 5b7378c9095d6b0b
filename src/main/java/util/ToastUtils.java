package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Plain Android toasts. The owner is a Context or a Fragment. A duration in milliseconds is how
 * long the message is meant to stay; onDismiss runs once it has passed. The trailing int of some
 * forms is the callers' default-argument mask: the values they pass there are the defaults.
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(Object owner, CharSequence message) {
        toast(owner, message, 0L, null);
    }

    public static void show(Object owner, CharSequence message, long duration, Function0<?> onDismiss) {
        toast(owner, message, duration, onDismiss);
    }

    public static void show(Object owner, CharSequence message, long duration, Function0<?> onDismiss, int defaults) {
        toast(owner, message, duration, onDismiss);
    }

    /** A plain Toast shows every type alike. */
    public static void show(Object owner, CharSequence message, int type, long duration, int defaults) {
        toast(owner, message, duration, null);
    }

    public static void show(Object owner, CharSequence message, Function0<?> onDismiss, int defaults) {
        toast(owner, message, 0L, onDismiss);
    }

    public static void showToast(Object owner, CharSequence message) {
        toast(owner, message, 0L, null);
    }

    public static void showToast(Object owner, CharSequence message, long duration, Function0<?> onDismiss) {
        toast(owner, message, duration, onDismiss);
    }

    public static void showToast(Object owner, CharSequence message, long duration, Function0<?> onDismiss, int defaults) {
        toast(owner, message, duration, onDismiss);
    }

    public static void showToast(Object owner, CharSequence message, int type, long duration, int defaults) {
        toast(owner, message, duration, null);
    }

    public static void showError(Object owner, CharSequence message) {
        toast(owner, message, 0L, null);
    }

    public static void showWithAction(Object owner, CharSequence message, long duration, Function0<?> onDismiss) {
        toast(owner, message, duration, onDismiss);
    }

    private static void toast(Object owner, CharSequence message, long duration, Function0<?> onDismiss) {
        Context context = owner instanceof Fragment ? ((Fragment) owner).requireContext() : (Context) owner;
        CharSequence text = message == null ? "" : message;
        // Callers may be on a worker thread; a Toast needs the main looper.
        Runnable showing = () -> Toast.makeText(context, text, duration > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showing.run();
        } else {
            MAIN.post(showing);
        }
        if (onDismiss != null) {
            MAIN.postDelayed(onDismiss::invoke, duration);
        }
    }
}
