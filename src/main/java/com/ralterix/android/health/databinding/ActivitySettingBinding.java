/*
 * Bundles the settings screen's LinearLayout root with two shaped rows, fixed at construction by
 * code that finds them in the inflated layout.
 */
package com.ralterix.android.health.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

/** Binding of layout activity_setting (SettingActivity builds it in inflateContentView). */
public final class ActivitySettingBinding implements ViewBinding {
    public final LinearLayout rootView;
    /** 注销账号 */
    public final ShapeLinearLayout tvExit;
    /** 退出登录 */
    public final ShapeLinearLayout tvLogout;

    /**
     * Both rows share one type, so swapped arguments compile silently; tvExit comes first.
     */
    public ActivitySettingBinding(LinearLayout rootView, ShapeLinearLayout tvExit, ShapeLinearLayout tvLogout) {
        this.rootView = rootView;
        this.tvExit = tvExit;
        this.tvLogout = tvLogout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
