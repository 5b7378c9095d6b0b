/*
 * Sets each tab's text to the name of the FoodTypeBean at the same position in the given list, for
 * use as a TabLayoutMediator strategy.
 */
package app.health.handlers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralterix.android.repository.network.api.model.FoodTypeBean;

import java.util.List;

public final class FoodTypeTabConfigurator
        implements TabLayoutMediator.TabConfigurationStrategy {
    
    public final int mode;
    public final List list;
    
    public FoodTypeTabConfigurator(final List list, int mode) {
        this.mode = mode;
        this.list = list;
    }
    
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position must be a valid index into list and the element must be a FoodTypeBean, or get
        // or the cast throws.
        if (mode == 0) {
            tab.setText(((FoodTypeBean) list.get(position)).getName());
        } else {
            tab.setText(((FoodTypeBean) list.get(position)).getName());
        }
        
    }
}
