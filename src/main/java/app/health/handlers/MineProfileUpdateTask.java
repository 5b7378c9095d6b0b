/*
 * Refreshes the mine page from a UserInfoResponse, which may be null. In order, it chooses the
 * name line, builds the avatar request, sets the VIP badge and button text, updates the shared
 * VipState.isVip flag, posts a VipStatusEvent and fills the expiry line. create and invoke only
 * build a fresh instance and run invokeSuspend with kotlin.Unit. Every view access re-reads
 * activity.mDataBinding and stops at throw null if it is null, so a missing binding partway
 * through can leave the page partly updated.
 */
package app.health.handlers;

import android.view.View;

import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.activity.MineActivity;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import app.health.events.VipStatusEvent;
import app.health.state.VipState;
import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心页面：更新用户信息UI + Glide加载头像 + 发送VIP状态事件
 */
public final class MineProfileUpdateTask extends x4.i_2 implements E4.o_2 {
    
    public final MineActivity activity;
    /**
     * May be null; each step checks it before reading any of its fields.
     */
    public final UserInfoResponse response;
    
    public MineProfileUpdateTask(UserInfoResponse response, MineActivity activity, v4.e continuation) {
        super(2, continuation);
        this.response = response;
        this.activity = activity;
    }
    
    @Override
    public final v4.e create(Object value, v4.e continuation) {
        return new MineProfileUpdateTask(response, activity, continuation);
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MineProfileUpdateTask) this.create((N4.C_2) scope, (v4.e) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object object) {
        com.bumptech.glide.c.v(object);
        UserInfoResponse response = this.response;
        MineActivity activity = this.activity;
        // The name line falls back in this order: a non-empty nickname, then a non-empty mobile,
        // then the fixed login prompt, which a null response also gets.
        if (response != null) {
            // getNickname and getMobile are called without null checks, so both must be non-null
            // whenever response is.
            if (response.getNickname().length() > 0) {
                FragmentMineBinding mDataBinding = activity.mDataBinding;
                if (mDataBinding == null) {
                    f0.f.V("mDataBinding");
                    throw null;
                }

                mDataBinding.tvNickname.setText(response.getNickname());
            } else if (response.getMobile().length() > 0) {
                FragmentMineBinding mDataBinding = activity.mDataBinding;
                if (mDataBinding == null) {
                    f0.f.V("mDataBinding");
                    throw null;
                }

                String mobile = response.getMobile();
                // Only a mobile of exactly 11 characters is masked, for example "12345678901"
                // becomes "123****8901"; a mobile of any other length is shown in full.
                if (mobile != null && mobile.length() == 11) {
                    // 11 位手机号隐藏中间四位
                    mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
                }

                mDataBinding.tvNickname.setText(mobile);
            } else {
                FragmentMineBinding mDataBinding = activity.mDataBinding;
                if (mDataBinding == null) {
                    f0.f.V("mDataBinding");
                    throw null;
                }

                mDataBinding.tvNickname.setText("立即登录");
            }
        } else {
            FragmentMineBinding mDataBinding = activity.mDataBinding;
            if (mDataBinding == null) {
                f0.f.V("mDataBinding");
                throw null;
            }

            mDataBinding.tvNickname.setText("立即登录");
        }

        com.bumptech.glide.e.t(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        com.bumptech.glide.o_2 request = (com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.b.b(activity).e_3
                .g(activity).k(response != null ? response.getHead_img_url() : null).k(2131231371)).g();
        FragmentMineBinding mDataBinding = activity.mDataBinding;
        if (mDataBinding == null) {
            f0.f.V("mDataBinding");
            throw null;
        }
        request.z(mDataBinding.ivAvatar);

        // A null response counts as non-VIP, so it hides the badge, shows the join text and clears
        // VipState.isVip.
        if (response != null && response.is_vip()) {
            FragmentMineBinding mDataBinding1 = activity.mDataBinding;
            if (mDataBinding1 == null) {
                f0.f.V("mDataBinding");
                throw null;
            }
            
            mDataBinding1.ivVipBadge.setVisibility(View.VISIBLE);
            mDataBinding1 = activity.mDataBinding;
            if (mDataBinding1 == null) {
                f0.f.V("mDataBinding");
                throw null;
            }
            
            mDataBinding1.btnVip.setText("立即续费");
            // VipState.isVip is a static field, so the value written here is seen by any code that
            // reads it after this run.
            VipState.isVip = true;

        } else {
            FragmentMineBinding mDataBinding1 = activity.mDataBinding;
            if (mDataBinding1 == null) {
                f0.f.V("mDataBinding");
                throw null;
            }

            // The VIP branch uses View.VISIBLE.
            mDataBinding1.ivVipBadge.setVisibility(View.GONE);
            mDataBinding1 = activity.mDataBinding;
            if (mDataBinding1 == null) {
                f0.f.V("mDataBinding");
                throw null;
            }
            
            mDataBinding1.btnVip.setText("开通享受权益");
            VipState.isVip = false;
        }
        // The event carries the same boolean that chose the badge, and it is posted after
        // VipState.isVip is written, so subscribers that read the flag find it already updated.
        EventBus.getDefault().post(new VipStatusEvent(response != null && response.is_vip()));
        String expireTime;
        if (response != null) {
            expireTime = response.getExpire_time();
        } else {
            expireTime = null;
        }
        
        // The expiry line appears only for a VIP with a non-empty expire_time; a VIP without one
        // gets the same promotional text as a non-VIP.
        if (expireTime != null && expireTime.length() != 0 && response != null && response.is_vip()) {
            FragmentMineBinding mDataBinding1 = activity.mDataBinding;
            if (mDataBinding1 == null) {
                f0.f.V("mDataBinding");
                throw null;
            }
            
            String expireDate = M4.j_2.d0(10, response.getExpire_time());
            String text = "会员到期：" + expireDate;
            mDataBinding1.tvVipExpire.setText(text);
        } else {
            FragmentMineBinding mDataBinding1 = activity.mDataBinding;
            if (mDataBinding1 == null) {
                f0.f.V("mDataBinding");
                throw null;
            }

            mDataBinding1.tvVipExpire.setText("VIP会员解锁所有功能");
        }

        return kotlin.Unit.INSTANCE;
    }
}
