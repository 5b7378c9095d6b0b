package app.common;

import android.view.View;

/** Resource lookups against a view's own resources. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The dimension resource as whole pixels. */
    public static int dimension(int dimenRes, View view) {
        return view.getResources().getDimensionPixelSize(dimenRes);
    }
}
