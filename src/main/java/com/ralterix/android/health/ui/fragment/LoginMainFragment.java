/*
 * Runs a phone-number login screen. onCreateView looks up every required view and stores the
 * binding. onViewCreated attaches click handlers to the back, WeChat, phone-login and send-code
 * buttons, renders the agreement line with two links to the view model's URLs, and hands a
 * LoginStateObserverBlock to the view lifecycle's coroutine scope. The static validateInput checks
 * phone, code and the agreement checkbox in a fixed order and returns true only when all of them
 * pass. observeLoginState$lambda$5 hands a LoginLaunchBlock to the same kind of scope.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.callbacks.ViewActionHandler;

import app.health.ui.AgreementConfirmAction;
import app.health.ui.FragmentOrActivityProvider;
import app.health.ui.LoginClickAction;
import app.health.ui.LoginLaunchBlock;
import app.health.ui.LoginStateObserverBlock;
import app.health.ui.ViewModelInitializer;

import M4.i_2;

import app.ui.DialogHelper;
import app.ui.UrlClickableSpan;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentLoginMainBinding;
import com.ralterix.android.health.veiwmodel.LoginViewModel;

import f0.f;

import util.ToastUtils;

import r4.d_2;
import r4.e;

public final class LoginMainFragment extends Fragment {

    public static final int $stable = 0;

    /**
     * View model shared by validateInput, which uses it for the agreement dialog text, and
     * onViewCreated, which uses it for the link URLs.
     */
    public final d_2 viewModelLazy = f.O(e.NONE, new ViewModelInitializer(this, new FragmentOrActivityProvider(this, 6), 6));

    public FragmentLoginMainBinding binding;

    /**
     * Returns true only when the phone passes both of its checks, the code check passes and the
     * agreement box is ticked. Every other path shows one toast or the agreement dialog and
     * returns false. needCode decides whether the code is checked at all, and it is passed on to
     * AgreementConfirmAction so the dialog's action carries the same mode.
     */
    public static final boolean observeLoginState$validateInput(LoginMainFragment loginMainFragment, boolean needCode) {
        String phone;
        String code;
        FragmentLoginMainBinding fragmentLoginMainBinding = loginMainFragment.binding;
        if (fragmentLoginMainBinding == null) {
            f.V("binding");
            throw null;
        }
        Editable text = fragmentLoginMainBinding.etPhone.getText();
        // A null Editable becomes an empty string, so the checks below never see null.
        if (text == null || (phone = text.toString()) == null) {
            phone = "";
        }
        FragmentLoginMainBinding fragmentLoginMainBinding2 = loginMainFragment.binding;
        if (fragmentLoginMainBinding2 == null) {
            f.V("binding");
            throw null;
        }
        Editable text2 = fragmentLoginMainBinding2.etCode.getText();
        if (text2 == null || (code = text2.toString()) == null) {
            code = "";
        }
        boolean phoneBlank = i_2.F(phone);
        boolean valid = false;
        if (phoneBlank) {
            ToastUtils.showToast(loginMainFragment, "请输入手机号码", 0, 0L, 14);
        } else if (phone.length() != 11) {
            ToastUtils.showToast(loginMainFragment, "手机号码格式不正确", 0, 0L, 14);
        } else if (!needCode || !i_2.F(code)) {
            FragmentLoginMainBinding fragmentLoginMainBinding3 = loginMainFragment.binding;
            if (fragmentLoginMainBinding3 == null) {
                f.V("binding");
                throw null;
            }
            if (fragmentLoginMainBinding3.cbAgreement.isChecked()) {
                valid = true;
            } else {
                // An unticked agreement opens a dialog instead of a toast and still returns false.
                // The context is read twice because the dialog and the view model's text each take
                // one.
                Context contextRequireContext = loginMainFragment.requireContext();
                f.t(contextRequireContext, "requireContext(...)");
                LoginViewModel viewModel = loginMainFragment.getViewModel();
                Context contextRequireContext2 = loginMainFragment.requireContext();
                f.t(contextRequireContext2, "requireContext(...)");
                DialogHelper.showAgreementDialog(contextRequireContext, viewModel.getAgreementDialogText(contextRequireContext2), new AgreementConfirmAction(0, loginMainFragment, needCode));
            }
        } else {
            ToastUtils.showToast(loginMainFragment, "请输入验证码", 0, 0L, 14);
        }
        return valid;
    }

    public static final void observeLoginState$lambda$5(LoginMainFragment loginMainFragment) {
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this may only run between onCreateView and onDestroyView.
        LifecycleOwner viewLifecycleOwner = loginMainFragment.getViewLifecycleOwner();
        f.t(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        f0.d_2.v(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new LoginLaunchBlock(loginMainFragment), 3);
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        f.u(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_login_main, container, false);
        int id = R.id.btn_phone_login;
        ShapeTextView shapeTextView = ViewBindings.findChildViewById(viewInflate, R.id.btn_phone_login);
        if (shapeTextView != null) {
            id = R.id.btn_send_code;
            TextView textView = ViewBindings.findChildViewById(viewInflate, R.id.btn_send_code);
            if (textView != null) {
                id = R.id.btn_wechat_login;
                ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(viewInflate, R.id.btn_wechat_login);
                if (shapeLinearLayout != null) {
                    id = R.id.cb_agreement;
                    CheckBox checkBox = ViewBindings.findChildViewById(viewInflate, R.id.cb_agreement);
                    if (checkBox != null) {
                        // This lookup, the next one and the one for 2131297861 use bare numeric
                        // ids. The exception message still names them through getResourceName.
                        id = 2131296633;
                        EditText editText = ViewBindings.findChildViewById(viewInflate, 2131296633);
                        if (editText != null) {
                            id = 2131296636;
                            EditText editText2 = ViewBindings.findChildViewById(viewInflate, 2131296636);
                            if (editText2 != null) {
                                id = R.id.iv_back;
                                ImageView imageView = ViewBindings.findChildViewById(viewInflate, R.id.iv_back);
                                if (imageView != null) {
                                    // The view under this id is required here but not kept in the
                                    // binding; onViewCreated finds it again by the same id to fill
                                    // the agreement text.
                                    id = 2131297861;
                                    TextView textView2 = ViewBindings.findChildViewById(viewInflate, 2131297861);
                                    if (textView2 != null) {
                                        FrameLayout frameLayout = (FrameLayout) viewInflate;
                                        // The root is cast to FrameLayout, so the layout's root
                                        // element has to be one.
                                        this.binding = new FragmentLoginMainBinding(frameLayout, shapeTextView, textView, shapeLinearLayout, checkBox, editText, editText2, imageView);
                                        return frameLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        f.u(view, "view");
        super.onViewCreated(view, bundle);
        FragmentLoginMainBinding fragmentLoginMainBinding = this.binding;
        if (fragmentLoginMainBinding == null) {
            f.V("binding");
            throw null;
        }
        ImageView ivBack = fragmentLoginMainBinding.ivBack;
        f.t(ivBack, "ivBack");
        // Back, phone login and send code share LoginClickAction, told apart by 0, 1 and 2. The
        // WeChat button instead gets a ViewActionHandler that also receives the binding.
        com.bumptech.glide.e.F(ivBack, new LoginClickAction(this, 0));
        ShapeLinearLayout btnWechatLogin = fragmentLoginMainBinding.btnWechatLogin;
        f.t(btnWechatLogin, "btnWechatLogin");
        com.bumptech.glide.e.F(btnWechatLogin, new ViewActionHandler(15, fragmentLoginMainBinding, this));
        ShapeTextView btnPhoneLogin = fragmentLoginMainBinding.btnPhoneLogin;
        f.t(btnPhoneLogin, "btnPhoneLogin");
        com.bumptech.glide.e.F(btnPhoneLogin, new LoginClickAction(this, 1));
        TextView btnSendCode = fragmentLoginMainBinding.btnSendCode;
        f.t(btnSendCode, "btnSendCode");
        com.bumptech.glide.e.F(btnSendCode, new LoginClickAction(this, 2));
        FragmentLoginMainBinding fragmentLoginMainBinding2 = this.binding;
        if (fragmentLoginMainBinding2 == null) {
            f.V("binding");
            throw null;
        }
        TextView tvAgreement = (TextView) fragmentLoginMainBinding2.rootView.findViewById(2131297861);
        if (tvAgreement != null) {
            // LinkMovementMethod is what makes ClickableSpans in a TextView respond to taps;
            // without it the two links below would show but do nothing.
            tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (tvAgreement != null) {
            Object[] privacyArgs = new Object[1];
            Object[] userAgreementArgs = new Object[1];
            LoginViewModel viewModel = getViewModel();
            Context contextRequireContext = requireContext();
            f.t(contextRequireContext, "requireContext(...)");
            viewModel.getClass();
            // "《用户协议》和《隐私政策》" with both titles as clickable links
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int userAgreementColor = contextRequireContext.getColor(2131099689);
            String userAgreementUrl = viewModel.userAgreementUrl;
            // Each link is a UrlClickableSpan built from a view model URL, one shared color
            // resource and a label.
            userAgreementArgs[0] = new UrlClickableSpan(userAgreementUrl, userAgreementColor, "用户协议");
            builder.append(com.bumptech.glide.d_2.m("《用户协议》", userAgreementArgs));
            builder.append("和");
            int privacyColor = contextRequireContext.getColor(2131099689);
            String privacyPolicyUrl = viewModel.privacyPolicyUrl;
            privacyArgs[0] = new UrlClickableSpan(privacyPolicyUrl, privacyColor, "《隐私政策》");
            builder.append(com.bumptech.glide.d_2.m("《隐私政策》", privacyArgs));
            // SpannedString freezes the assembled text, so later edits to builder would not reach
            // the view.
            tvAgreement.setText(new SpannedString(builder));
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        f.t(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The scope passed is the view lifecycle's, which androidx cancels when the view is
        // destroyed.
        f0.d_2.v(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new LoginStateObserverBlock(this), 3);
    }
}
