/*
 * Keeps the views of the phone-number login form: the phone and code inputs, the send-code and
 * login buttons, the agreement checkbox, a second login entry and a back icon. All are passed in
 * and stored as given; the binding reads no input and checks nothing, so enabling the login only
 * after the checkbox is ticked is left to the caller.
 */
package com.ralterix.android.health.databinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/** Binding of layout fragment_login_main (LoginMainFragment builds it in onCreateView). */
public final class FragmentLoginMainBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ShapeTextView btnPhoneLogin;
    public final TextView btnSendCode;
    public final ShapeLinearLayout btnWechatLogin;
    public final CheckBox cbAgreement;
    public final EditText etCode;
    public final EditText etPhone;
    public final ImageView ivBack;

    /**
     * btnSendCode is a plain TextView and btnPhoneLogin a ShapeTextView, so those two cannot be
     * swapped; the two EditTexts can, and etCode comes before etPhone.
     */
    public FragmentLoginMainBinding(FrameLayout rootView, ShapeTextView btnPhoneLogin, TextView btnSendCode,
                                    ShapeLinearLayout btnWechatLogin, CheckBox cbAgreement, EditText etCode,
                                    EditText etPhone, ImageView ivBack) {
        this.rootView = rootView;
        this.btnPhoneLogin = btnPhoneLogin;
        this.btnSendCode = btnSendCode;
        this.btnWechatLogin = btnWechatLogin;
        this.cbAgreement = cbAgreement;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
    }

    /**
     * Returns the FrameLayout root.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
