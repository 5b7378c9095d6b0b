package com.ralterix.android.health.views.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tabnav.NavigationController;
import uisupport.TabSelectedCallback;

/**
 * Bottom tab bar of the main page. MainActivity fills it with a {@link CustomItemLayout} and a
 * {@link NavigationController}; the selected position and the callback live here.
 */
public final class PageBottomTabLayout extends FrameLayout {
    public TabSelectedCallback selectedCallback;
    public int itemPaddingTop;
    public int itemPaddingBottom;
    public int selectedPosition;
    private NavigationController mNavigationController;

    public PageBottomTabLayout(Context context) {
        this(context, null);
    }

    public PageBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemPaddingTop = (int) (4 * density);
        itemPaddingBottom = (int) (4 * density);
    }

    public NavigationController getMNavigationController() {
        return mNavigationController;
    }

    public void setMNavigationController(NavigationController controller) {
        mNavigationController = controller;
    }
}
