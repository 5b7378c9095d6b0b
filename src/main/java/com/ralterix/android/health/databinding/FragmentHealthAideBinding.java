/*
 * Holds a LinearLayout root and two shape-styled card containers, clFood and clKnowledgeClassroom,
 * passed ready-made to the constructor. With no inflate method here, the caller locates both
 * cards, and getRoot returns the root.
 */
package com.ralterix.android.health.databinding;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allen.library.shape.ShapeConstraintLayout;

/** Binding of layout fragment_health_aide. */
public final class FragmentHealthAideBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeConstraintLayout clFood;
    public final ShapeConstraintLayout clKnowledgeClassroom;

    public FragmentHealthAideBinding(LinearLayout rootView, ShapeConstraintLayout clFood, ShapeConstraintLayout clKnowledgeClassroom) {
        this.rootView = rootView;
        this.clFood = clFood;
        this.clKnowledgeClassroom = clKnowledgeClassroom;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
