package com.ralterix.android.health.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding of layout dialog_file_export, built by FileExportDialog (which keeps the date, meal and
 * status-title rows itself). The export click names the filter rows exportOptionsView
 * (contentLayout) and the confirm button exportButton (tvConfirm); exportingView is the progress
 * text shown while the file downloads.
 */
public final class DialogFileExportBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout ivClose;
    public final LinearLayout exportOptionsView;
    public final ShapeTextView tvConfirm;
    public final ShapeTextView exportButton;
    public final TextView tvStatus;
    public final TextView exportingView;

    public DialogFileExportBinding(FrameLayout rootView, FrameLayout ivClose, LinearLayout contentLayout, ShapeTextView tvConfirm,
                                   TextView tvDate, TextView tvStatus, TextView tvMeal, TextView tvStatusTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.exportOptionsView = contentLayout;
        this.tvConfirm = tvConfirm;
        this.exportButton = tvConfirm;
        this.tvStatus = tvStatus;
        this.exportingView = rootView.findViewById(R.id.tvExporting);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
