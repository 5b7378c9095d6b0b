/*
 * Inflates the feedback form and resolves its submit button and two text fields during
 * construction, failing at once if the layout lacks any of them.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/** Binding of layout activity_feedback (FeedBackActivity). */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final LinearLayout layoutRoot;
    public final TextView btnSubmit;
    public final EditText etContact;
    public final EditText etContent;

    /**
     * layoutRoot must be assigned before the find calls, since find searches it; moving the
     * assignment below them would break every lookup.
     */
    private ActivityFeedbackBinding(LinearLayout layoutRoot) {
        this.layoutRoot = layoutRoot;
        btnSubmit = find(R.id.btnSubmit);
        etContact = find(R.id.etContact);
        etContent = find(R.id.etContent);
    }

    /**
     * The result type is inferred from the field it is assigned to, so a view of another class
     * throws ClassCastException there. A missing id raises NullPointerException whose message ends
     * with that id's resource name.
     */
    private <T extends View> T find(int id) {
        T view = ViewBindings.findChildViewById(layoutRoot, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layoutRoot.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Inflates with no parent and without attaching, so the caller decides where the root goes.
     * The cast assumes the layout's top element is a LinearLayout.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return new ActivityFeedbackBinding((LinearLayout) inflater.inflate(R.layout.activity_feedback, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return layoutRoot;
    }
}
