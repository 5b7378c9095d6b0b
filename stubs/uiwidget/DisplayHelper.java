// Stand-in for QMUI's QMUIDisplayHelper (com.qmuiteam:qmui, moved here by R8): the system display
// density.
package uiwidget;

import android.content.res.Resources;

public final class DisplayHelper {
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    private DisplayHelper() {
    }
}
