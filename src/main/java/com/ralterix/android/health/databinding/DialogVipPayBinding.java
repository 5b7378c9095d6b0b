package com.ralterix.android.health.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Binding of the VIP pay dialog. No screen here inflates it: DecodeTask kind 5 only names the type. */
public final class DialogVipPayBinding implements ViewBinding {
    public final View rootView;

    public DialogVipPayBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
