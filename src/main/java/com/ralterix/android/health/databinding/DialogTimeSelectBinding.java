/*
 * Inflates the time picker dialog and exposes its three wheels and two buttons. The inflate
 * factory finds each of them by id and passes them to the constructor.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralterix.android.health.R;
import com.ralterix.android.health.views.wheelview.WheelView;

/** Binding of layout dialog_time_select: 上午/下午, hour and minute wheels, cancel and confirm. */
public final class DialogTimeSelectBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final WheelView wheelAmPm;
    public final WheelView wheelHour;
    public final WheelView wheelMinute;
    public final TextView btnCancel;
    public final TextView btnConfirm;

    /**
     * The three WheelView and two TextView parameters each share a type. The order am/pm, hour,
     * minute, then cancel, confirm must be kept, or the wrong view is bound without a compile
     * error.
     */
    public DialogTimeSelectBinding(LinearLayout rootView, WheelView wheelAmPm, WheelView wheelHour, WheelView wheelMinute,
            TextView btnCancel, TextView btnConfirm) {
        this.rootView = rootView;
        this.wheelAmPm = wheelAmPm;
        this.wheelHour = wheelHour;
        this.wheelMinute = wheelMinute;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    /**
     * No parent is given, so the code using this binding places the root itself. A missing id
     * gives a null field rather than an exception, and a view of another class throws
     * ClassCastException here.
     */
    public static DialogTimeSelectBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_time_select, null, false);
        return new DialogTimeSelectBinding(root, root.findViewById(R.id.wheelAmPm), root.findViewById(R.id.wheelHour),
                root.findViewById(R.id.wheelMinute), root.findViewById(R.id.btnCancel), root.findViewById(R.id.btnConfirm));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
