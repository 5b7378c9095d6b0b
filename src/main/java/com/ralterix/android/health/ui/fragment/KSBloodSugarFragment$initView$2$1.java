package com.ralterix.android.health.ui.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * KSBloodSugarFragment's record list layout: it sits in the page's scroll view, so it does not
 * scroll itself.
 */
public final class KSBloodSugarFragment$initView$2$1 extends LinearLayoutManager {
    public KSBloodSugarFragment$initView$2$1(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
