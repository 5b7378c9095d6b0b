// Stand-in for QMUI's window-insets callback (com.qmuiteam:qmui, moved here by R8): hands a view the
// system insets it should respect.
package insetlistener;

import android.view.View;

import androidx.core.graphics.Insets;

public interface InsetsApplier {
    void applyInsets(View view, Insets insets);
}
