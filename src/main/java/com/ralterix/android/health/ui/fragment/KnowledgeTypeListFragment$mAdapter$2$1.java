package com.ralterix.android.health.ui.fragment;

import com.ralterix.android.health.R;

import java.util.List;

/**
 * The topic grid of KnowledgeTypeListFragment (built in DecodeTask kind 20). Taps on a row's
 * btDiscreteSeries go to the child-click listener, which flips the row's selection (a_2 kind 18).
 */
public final class KnowledgeTypeListFragment$mAdapter$2$1 extends KnowledgeTypeAdapter {
    public KnowledgeTypeListFragment$mAdapter$2$1(int layoutResId, List data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.btDiscreteSeries);
    }
}
