/*
 * A feedback form. Two text watchers follow the problem and contact fields, and a submit handler
 * sends the form. All three get the same binding, so they read the fields themselves rather than
 * state held here. The view model is created lazily under synchronized mode, on first use.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;

import app.health.callbacks.ViewActionHandler;
import app.health.handlers.FeedbackTextWatcher;

import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.ActivityFeedbackBinding;
import com.ralterix.android.health.ui.BaseActivity;

import app.health.handlers.LazyInitializer;
import lazy.LazyHolder;
import lazy.LazyMode;
import util.KtUtils;

/**
 * 意见反馈: the problem is required (submit stays disabled while it is empty, the counter shows
 * n/500); ViewActionHandler kind 9 sends it with UserInfoViewModel.
 */
public final class FeedBackActivity extends BaseActivity {
    public ActivityFeedbackBinding mDataBinding;

    public final LazyHolder viewModelLazy = KtUtils.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 2));

    @Override
    public final View inflateContentView() {
        mDataBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return mDataBinding.layoutRoot;
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        setTopBarTitle("意见反馈");
    }

    @Override
    public final void initListeners() {
        // The two watchers differ only by argument order: (activity, binding) here for the content
        // field, and (binding, activity) for the contact field.
        mDataBinding.etContent.addTextChangedListener(new FeedbackTextWatcher(this, mDataBinding));
        mDataBinding.etContact.addTextChangedListener(new FeedbackTextWatcher(mDataBinding, this));
        e.F(mDataBinding.btnSubmit, new ViewActionHandler(9, mDataBinding, this));
    }
}
