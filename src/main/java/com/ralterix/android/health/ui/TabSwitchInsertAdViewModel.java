/*
 * ViewModel holding a SparseBooleanArray with an initial capacity of four for per-tab flags, plus
 * a switch counter. Its constructor passes viewModelScope and a TabSwitchAdInitBlock to d_2.v.
 */
package com.ralterix.android.health.ui;

import uisupport.TabSwitchAdInitBlock;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import f0.d_2;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    public final SparseBooleanArray shownAdTabs = new SparseBooleanArray(4);
    public int switchCount;

    public TabSwitchInsertAdViewModel() {
        d_2.v(ViewModelKt.getViewModelScope(this),
                null, 0, new TabSwitchAdInitBlock(this, null), 3);
    }
}
