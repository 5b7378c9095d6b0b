/*
 * Inflates the fragment_test_tab layout and collects its views into final fields in one step.
 * inflate always inflates the root detached and adds it to the parent itself only when asked. It
 * then looks up each child by id under that root.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.health.R;

/** Binding of layout fragment_test_tab. */
public final class FragmentTestTabBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView mustDescAny;
    public final TextView mustPbAny;
    public final View mustPbLineAny;
    public final TextView mustPsAny;
    public final View mustPsLineAny;
    public final ViewPager2 viewPager;

    public FragmentTestTabBinding(LinearLayout rootView, ImageView mustDescAny, TextView mustPbAny, View mustPbLineAny,
                                  TextView mustPsAny, View mustPsLineAny, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.mustDescAny = mustDescAny;
        this.mustPbAny = mustPbAny;
        this.mustPbLineAny = mustPbLineAny;
        this.mustPsAny = mustPsAny;
        this.mustPsLineAny = mustPsLineAny;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout parameters even when attachToParent is false. When attachToParent is
     * true, parent must not be null, since addView is called on it.
     */
    public static FragmentTestTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the view returned is the layout's
        // own root and can be cast below. With true, the parent would be returned instead.
        View root = inflater.inflate(R.layout.fragment_test_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast assumes the layout's root is a LinearLayout. findChildViewById returns null for
        // an id it does not find under root, and nothing here checks for that, so a missing view
        // becomes a null field.
        return new FragmentTestTabBinding((LinearLayout) root, ViewBindings.findChildViewById(root, R.id.must_desc_any),
                ViewBindings.findChildViewById(root, R.id.must_pb_any), ViewBindings.findChildViewById(root, R.id.must_pb_line_any),
                ViewBindings.findChildViewById(root, R.id.must_ps_any), ViewBindings.findChildViewById(root, R.id.must_ps_line_any),
                ViewBindings.findChildViewById(root, R.id.view_pager));
    }
}
