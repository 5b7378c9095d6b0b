package com.ralterix.android.health.ui.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * FreeBloodPressureFragment's status list layout: it sits in the page's scroll view, so it does not scroll itself.
 */
public final class FreeBloodPressureFragment$initView$1$1 extends LinearLayoutManager {
    public FreeBloodPressureFragment$initView$1$1(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
