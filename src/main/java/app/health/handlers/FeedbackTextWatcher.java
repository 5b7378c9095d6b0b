/*
 * Watches feedback text input and, in mode 0, refreshes the character counter and the submit
 * button after each change. The host is cast to FeedBackActivity. Its mDataBinding is fetched
 * again for every view it touches, each time behind the same null check. afterTextChanged counts
 * the Editable it is given, but it sets the submit state from etContent's text alone.
 */
package app.health.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ralterix.android.health.databinding.ActivityFeedbackBinding;
import com.ralterix.android.health.ui.activity.FeedBackActivity;

/**
 * 意见反馈：输入内容变化监听
 * <p>
 * 功能：
 * 1. 实时更新内容输入框的字数提示（当前字数/500）
 * 2. 根据内容输入框（必填）的有无，动态调整 "提交" 按钮的可点击状态与透明度
 */
public final class FeedbackTextWatcher implements TextWatcher {

    /**
     * In mode 0 host is cast to FeedBackActivity without a check, so that constructor must be
     * given one or afterTextChanged throws ClassCastException.
     */
    public final KeyEvent.Callback host;
    public final int mode;
    public Object extra;

    // 模式 0：更新字数与提交按钮状态
    public FeedbackTextWatcher(KeyEvent.Callback host, ActivityFeedbackBinding binding) {
        mode = 0;
        this.host = host;
    }

    // 模式 1：不做处理
    public FeedbackTextWatcher(ActivityFeedbackBinding binding, FeedBackActivity host) {
        mode = 1;
        this.host = host;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0: {
                // 模式 0：更新字数提示 + 重算提交按钮状态
                FeedBackActivity activity = (FeedBackActivity) host;

                ActivityFeedbackBinding mDataBinding = activity.mDataBinding;
                if (mDataBinding == null) {
                    f0.f.V("mDataBinding");
                    throw null;
                }

                // The counter view is looked up by id under layoutRoot on every change, and the
                // update is skipped when the view is absent.
                TextView find = (TextView) mDataBinding.layoutRoot.findViewById(2131297880);
                if (find != null) {
                    // A null Editable counts as 0, so the counter reads "0/500"; typing "abc"
                    // gives "3/500".
                    int length = 0;
                    if (s != null) {
                        length = s.length();
                    }
                    // 格式：当前字数/500
                    String text = length + "/500";
                    find.setText(text);
                }

                // 取出问题内容与联系方式（contact 取了但未参与校验）
                ActivityFeedbackBinding mDataBinding2 = activity.mDataBinding;
                // Each later null check can fire after the counter has already been updated,
                // leaving the button state as it was.
                if (mDataBinding2 == null) {
                    f0.f.V("mDataBinding");
                    throw null;
                }
                // The button state comes from etContent's current text, not from s, so the outcome
                // does not depend on which field the watcher is attached to.
                String obj = mDataBinding2.etContent.getText().toString();

                ActivityFeedbackBinding mDataBinding3 = activity.mDataBinding;
                if (mDataBinding3 == null) {
                    f0.f.V("mDataBinding");
                    throw null;
                }
                String contact = mDataBinding3.etContact.getText().toString();

                // 问题描述非空则可提交：透明度 1 + 启用；否则：半透明 + 禁用
                if (obj.length() > 0) {
                    // Any non-empty text enables submit, including a single space, because the
                    // length is checked without trimming.
                    ActivityFeedbackBinding mDataBinding4 = activity.mDataBinding;
                    if (mDataBinding4 == null) {
                        f0.f.V("mDataBinding");
                        throw null;
                    }
                    mDataBinding4.btnSubmit.setAlpha(1.0f);
                    ActivityFeedbackBinding mDataBinding5 = activity.mDataBinding;
                    if (mDataBinding5 == null) {
                        f0.f.V("mDataBinding");
                        throw null;
                    }
                    mDataBinding5.btnSubmit.setEnabled(true);
                } else {
                    ActivityFeedbackBinding mDataBinding6 = activity.mDataBinding;
                    if (mDataBinding6 == null) {
                        f0.f.V("mDataBinding");
                        throw null;
                    }
                    mDataBinding6.btnSubmit.setAlpha(0.5f);

                    ActivityFeedbackBinding mDataBinding7 = activity.mDataBinding;
                    if (mDataBinding7 == null) {
                        f0.f.V("mDataBinding");
                        throw null;
                    }
                    mDataBinding7.btnSubmit.setEnabled(false);
                }
                break;
            }
            default:
                break;
        }
    }
}
