/*
 * Builds a two-choice dialog from an inflated layout, first checking that four required child
 * views exist. The left layout and the center text are wired with BenefitClickHandler objects
 * carrying the caller's leftClick and rightClick callbacks respectively, this dialog, and codes 0
 * and 1. The ImageView gets a CallbackDispatcher with code 8.
 */
package com.ralterix.android.health.dialog;

import callbacks.BenefitClickHandler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import app.callbacks.CallbackDispatcher;

import kotlin.jvm.functions.Function1;

// 会员权益弹窗
public final class VipBenefitsDialog extends QMUIBaseDialog {
    public VipBenefitsDialog(final Context context, final Function1 leftClick, final Function1 rightClick) {
        super(context, 2131886518);
        View view = getLayoutInflater().inflate(2131493012, null, false);
        // missingId is updated before each lookup, so the exception below names the first view not
        // found; the FrameLayout is only checked for presence.
        int missingId = 2131296694;
        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131296694) != null) {
            missingId = 2131296827;
            ImageView imageView = ViewBindings.findChildViewById(view, 2131296827);
            if (imageView != null) {
                missingId = 2131297653;
                ShapeLinearLayout leftLayout = ViewBindings.findChildViewById(view, 2131297653);
                if (leftLayout != null) {
                    missingId = 2131298567;
                    ShapeTextView centerTv = ViewBindings.findChildViewById(view, 2131298567);
                    if (centerTv != null) {
                        // The inflated root must be a ConstraintLayout for this cast to succeed.
                        setContentView((ConstraintLayout) view, new ViewGroup.LayoutParams(-1, -1));
                        com.bumptech.glide.e.F(leftLayout, new BenefitClickHandler(leftClick, this, 0));
                        com.bumptech.glide.e.F(centerTv, new BenefitClickHandler(rightClick, this, 1));
                        com.bumptech.glide.e.F(imageView, new CallbackDispatcher(this, 8));
                        return;
                    }
                }
            }
        }
        // Reached when any lookup fails; getResourceName turns missingId into the view's resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
