package com.ralterix.android.health.views;

import android.content.Context;
import android.util.AttributeSet;

import com.ralterix.android.extrainfo.ExtraInfoLayout;

/** The About page's filing-info view: the maker's ExtraInfoLayout. */
public final class CustomExtraInfoLayout extends ExtraInfoLayout {
    public CustomExtraInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
