/*
 * Inflates fragment_discover, whose root is itself the SmartRefreshLayout, and exposes that root
 * twice along with the RecyclerView inside it. The two-argument inflate delegates to the
 * three-argument one with attachment off.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.ralterix.android.health.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of layout fragment_discover: a pull-to-refresh list of articles. */
public final class FragmentDiscoverBinding implements ViewBinding {
    public final SmartRefreshLayout rootView;
    /**
     * Same object as rootView, because inflate passes root for both, so either field reaches the
     * refresh layout.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentDiscoverBinding(SmartRefreshLayout rootView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Never attaches to parent, so the caller or the framework must add the returned root.
     */
    public static FragmentDiscoverBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentDiscoverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        SmartRefreshLayout root = (SmartRefreshLayout) inflater.inflate(R.layout.fragment_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById infers the RecyclerView type from the parameter, so a view of another type
        // under that id fails with ClassCastException here.
        return new FragmentDiscoverBinding(root, root, root.findViewById(R.id.recyclerView));
    }
}
