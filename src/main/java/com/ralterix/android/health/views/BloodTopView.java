package com.ralterix.android.health.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Today's pressure line at the top of a panel (optional in its layout): status name, then
 * systolic/diastolic.
 */
public final class BloodTopView extends TextView {
    public BloodTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** value and time are the caller's level index and timestamp; the line shows the texts. */
    public final void update(String title, int value, String subtitle, String extra, long time) {
        setText(extra.isEmpty() ? title + "  " + subtitle : title + "  " + subtitle + "/" + extra);
    }
}
