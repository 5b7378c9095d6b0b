package com.ralterix.android.health.ui.fragment;

import java.util.List;

/** The topic list of Knowledge2Fragment (built in DecodeTask kind 19): rows with a summary. */
public final class Knowledge2Fragment$mTypeAdapter$2$1 extends KnowledgeTypeAdapter {
    public Knowledge2Fragment$mTypeAdapter$2$1(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
