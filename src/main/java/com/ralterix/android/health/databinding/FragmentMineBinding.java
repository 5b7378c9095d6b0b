/*
 * Inflates the fragment_mine layout and resolves each of its sixteen child views by id, so the
 * screen can reach them through fields. inflate builds the root without attaching it and hands it
 * to the private constructor, which looks up every field through find. find fails fast with a
 * NullPointerException naming the missing id. A layout that lacks any of the sixteen views
 * therefore breaks at inflation rather than at first use.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/** Binding of layout fragment_mine (我的: MineFragment and MineActivity). */
public final class FragmentMineBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView btnVip;
    public final FrameLayout flAd;
    public final LinearLayout headerLayout;
    public final ImageView ivAvatar;
    public final ImageView ivVipBadge;
    public final LinearLayout llInfo;
    public final FrameLayout rlBloodPressure;
    public final FrameLayout rlBloodSugar;
    public final LinearLayout tvAboutUs;
    public final LinearLayout tvAccountSetting;
    public final TextView tvBloodPressureCount;
    public final TextView tvBloodSugarCount;
    public final LinearLayout tvContactService;
    public final LinearLayout tvFeedBack;
    public final TextView tvNickname;
    public final TextView tvVipExpire;

    /**
     * rootView is assigned before the find calls because find searches under it; moving this line
     * later would make every lookup run on a null root.
     */
    private FragmentMineBinding(FrameLayout rootView) {
        this.rootView = rootView;
        btnVip = find(R.id.btnVip);
        flAd = find(R.id.flAd);
        headerLayout = find(R.id.headerLayout);
        ivAvatar = find(R.id.ivAvatar);
        ivVipBadge = find(R.id.ivVipBadge);
        llInfo = find(R.id.llInfo);
        rlBloodPressure = find(R.id.rlBloodPressure);
        rlBloodSugar = find(R.id.rlBloodSugar);
        tvAboutUs = find(R.id.tvAboutUs);
        tvAccountSetting = find(R.id.tvAccountSetting);
        tvBloodPressureCount = find(R.id.tvBloodPressureCount);
        tvBloodSugarCount = find(R.id.tvBloodSugarCount);
        tvContactService = find(R.id.tvContactService);
        tvFeedBack = find(R.id.tvFeedBack);
        tvNickname = find(R.id.tvNickname);
        tvVipExpire = find(R.id.tvVipExpire);
    }

    /**
     * T is inferred from the field being assigned, so a view whose real class differs from the
     * field type fails with ClassCastException at that assignment.
     */
    private <T extends View> T find(int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the package:type/name form, e.g.
            // com.ralterix.android.health:id/btnVip, so the message says which view the layout
            // lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * attachToRoot is false, so parent only supplies layout parameters and the caller adds the
     * returned root itself; the cast throws ClassCastException if the layout's top element is not
     * a FrameLayout.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentMineBinding((FrameLayout) inflater.inflate(R.layout.fragment_mine, parent, false));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
