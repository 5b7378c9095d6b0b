/*
 * Tab listener that forwards selection changes of a TabLayout to
 * DataExportFragment.updateTabStyle. It passes true for the newly selected tab and false for the
 * tab losing selection, and it leaves styles untouched when a tab is reselected.
 */
package app.health.ui;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.ui.fragment.DataExportFragment;

public final class DataExportTabListener implements TabLayout.OnTabSelectedListener {
    public final DataExportFragment fragment;

    public DataExportTabListener(DataExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        DataExportFragment.updateTabStyle(this.fragment, tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        DataExportFragment.updateTabStyle(this.fragment, tab, false);
    }
}
