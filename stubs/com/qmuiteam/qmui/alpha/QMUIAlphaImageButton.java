// Stand-in for QMUI's QMUIAlphaImageButton (com.qmuiteam:qmui): an image button that turns half
// transparent while pressed or disabled.
package com.qmuiteam.qmui.alpha;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageButton;

public final class QMUIAlphaImageButton extends AppCompatImageButton {
    public QMUIAlphaImageButton(Context context) {
        super(context);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() || !isEnabled() ? 0.5f : 1f);
    }
}
