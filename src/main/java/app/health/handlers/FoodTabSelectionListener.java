/*
 * Keeps the food tab visuals in step by passing each selection change to
 * FoodActivity.setTabSelected: true for the newly selected tab and false for the tab that was
 * left.
 */
package app.health.handlers;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.ui.activity.FoodActivity;

/**
 * 食物 Tab 切换：更新选中与未选中的 Tab 状态
 */
public final class FoodTabSelectionListener implements TabLayout.OnTabSelectedListener {
    
    public final FoodActivity activity;
    
    public FoodTabSelectionListener(FoodActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Reselecting the current tab calls nothing, so its state stays as it was last set.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
    
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        FoodActivity.setTabSelected(activity, tab, true);
    }
    
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        FoodActivity.setTabSelected(activity, tab, false);
    }
}
