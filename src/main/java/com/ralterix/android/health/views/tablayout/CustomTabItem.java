/*
 * Builds a vertical tab with an icon over a title, entirely in code. setChecked is called by
 * CustomItemLayout when the selection changes, and swaps the icon resource and the title colour.
 */
package com.ralterix.android.health.views.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One bottom tab: an icon that follows the checked state above its title. */
public final class CustomTabItem extends LinearLayout {
    public int checkedIconRes;
    public int uncheckedIconRes;
    public final ImageView iconView;
    public final TextView titleView;
    public boolean checked;

    public CustomTabItem(Context context, int style) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The icon is 24dp, converted to pixels through the screen density: for example, 72px at
        // density 3.
        float density = context.getResources().getDisplayMetrics().density;
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams((int) (24 * density), (int) (24 * density)));
        titleView = new TextView(context);
        titleView.setTextSize(11);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        int icon = checked ? checkedIconRes : uncheckedIconRes;
        // A resource id of 0 means no icon was set for this state, so the current image is kept.
        if (icon != 0) {
            iconView.setImageResource(icon);
        }
        titleView.setTextColor(checked ? Color.parseColor("#15B496") : Color.parseColor("#999999"));
        // Setting the selected state also lets state-list drawables on the item react to the
        // check.
        setSelected(checked);
    }
}
