/*
 * Keeps the bottom tab layout and a ViewPager2 in step in both directions. Choosing a tab moves
 * the pager, then tells the BottomTabController. A page change selects the matching tab, which
 * comes back through onSelected. Until bindViewPager is called, selections reach only the
 * controller.
 */
package tabnav;

import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.health.views.tablayout.BottomTabController;
import com.ralterix.android.health.views.tablayout.CustomItemLayout;

/**
 * Joins the bottom tabs to the pages: choosing a tab shows its page, and a page shown by code
 * checks its tab.
 */
public final class NavigationController implements CustomItemLayout.OnSelectListener {
    public final BottomTabController controller;
    public final CustomItemLayout itemLayout;
    public ViewPager2 viewPager;

    public NavigationController(BottomTabController controller, CustomItemLayout itemLayout) {
        this.controller = controller;
        this.itemLayout = itemLayout;
        itemLayout.selectListener = this;
    }

    public void setSelect(int index) {
        itemLayout.setSelect(index);
    }

    @Override
    public void onSelected(int index, int old) {
        // Both current-item checks stop a loop. Without them, a page change would select the tab,
        // and the tab would set the same page again. false skips the scroll animation.
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        controller.onSelected(index, old);
    }

    public void bindViewPager(ViewPager2 pager) {
        viewPager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (itemLayout.selectedIndex != position) {
                    itemLayout.setSelect(position);
                }
            }
        });
        // Binding after a tab is already chosen moves the pager to that tab's page.
        if (itemLayout.selectedIndex >= 0) {
            pager.setCurrentItem(itemLayout.selectedIndex, false);
        }
    }
}
