/*
 * Holds the scrolling root, the ad card and the topic RecyclerView, all passed in and stored as
 * given.
 */
package com.ralterix.android.health.databinding;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** Binding of layout fragment_kownledge_type_list: the ad card above the topic grid. */
public final class FragmentKownledgeTypeListBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final CardView adContainer;
    public final RecyclerView recyclerView;

    /**
     * The binding stores the RecyclerView only; an adapter and a layout manager have to be set on
     * it before it shows any rows.
     */
    public FragmentKownledgeTypeListBinding(NestedScrollView rootView, CardView adContainer, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the NestedScrollView root typed as such.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
