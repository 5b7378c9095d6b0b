/*
 * Holds the two views of one fragment layout: a scrolling root and the mustStartAny shape text
 * view. The caller builds both views and passes them in, because this class has no inflate method;
 * getRoot returns the root.
 */
package com.ralterix.android.health.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeTextView;

/** Binding of layout fragment_blood_pressure_test_new. */
public final class FragmentBloodPressureTestNewBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ShapeTextView mustStartAny;

    public FragmentBloodPressureTestNewBinding(NestedScrollView rootView, ShapeTextView mustStartAny) {
        this.rootView = rootView;
        this.mustStartAny = mustStartAny;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
