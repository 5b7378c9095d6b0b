package com.ralterix.android.health.views.tablayout;

/** Keeps the tab bar's selected position and tells its callback about each change. */
public final class BottomTabController implements CustomItemLayout.OnSelectListener {
    public final PageBottomTabLayout tabLayout;

    public BottomTabController(PageBottomTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onSelected(int index, int old) {
        tabLayout.selectedPosition = index;
        if (tabLayout.selectedCallback != null && index != old) {
            tabLayout.selectedCallback.onSelected(index, old);
        }
    }
}
