package uisupport;

import com.ralterix.android.health.ui.MainActivity;
import com.ralterix.android.health.ui.TabSwitchInsertAdViewModel;

/**
 * Called by the bottom tabs on each change of tab: keeps the tab-switch interstitial state of the
 * main page (how many switches, which tabs were shown), which the ad stand-in never fills.
 */
public final class TabSelectedCallback {
    public final MainActivity activity;

    public TabSelectedCallback(MainActivity activity) {
        this.activity = activity;
    }

    public void onSelected(int index, int old) {
        TabSwitchInsertAdViewModel state = (TabSwitchInsertAdViewModel) activity.firstViewModel.getValue();
        state.switchCount++;
        state.shownAdTabs.put(index, true);
    }
}
