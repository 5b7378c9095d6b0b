/*
 * Tab listener that forwards selection changes of a TabLayout to FoodHomeFragment.updateTabStyle.
 * It passes true for the tab being selected and false for the tab being left, and it does nothing
 * when a tab is reselected.
 */
package app.health.ui;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.ui.fragment.FoodHomeFragment;

public final class FoodHomeTabListener implements TabLayout.OnTabSelectedListener {
    public final FoodHomeFragment fragment;

    public FoodHomeTabListener(FoodHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        FoodHomeFragment.updateTabStyle(this.fragment, tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        FoodHomeFragment.updateTabStyle(this.fragment, tab, false);
    }
}
