package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralterix.android.health.R;

/** Binding of layout item_empty: the "no data" row of a list, with a container for an ad. */
public final class ItemEmptyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemEmptyBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemEmptyBinding inflate(LayoutInflater inflater) {
        return new ItemEmptyBinding((LinearLayout) inflater.inflate(R.layout.item_empty, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
