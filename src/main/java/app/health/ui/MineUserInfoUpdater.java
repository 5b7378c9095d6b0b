/*
 * Coroutine body that fills MineFragment's profile header from a UserInfoResponse captured at
 * construction: the display name, avatar, VIP badge, VIP button text and membership expiry line.
 * invoke makes a fresh instance through create, copying the captured response and fragment, then
 * runs invokeSuspend synchronously with Unit. A null response is handled throughout as a
 * logged-out, non-VIP user. Each read of the fragment's binding field is checked, and a missing
 * binding ends the body by throwing instead of returning.
 */
package app.health.ui;

import android.content.Context;

import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import android.view.View;

public final class MineUserInfoUpdater extends x4.i_2 implements E4.o_2 {
    public final UserInfoResponse response;
    public final MineFragment fragment;

    public MineUserInfoUpdater(UserInfoResponse response, MineFragment fragment, v4.e continuation) {
        super(2, continuation);
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final v4.e create(Object value, v4.e continuation) {
        return new MineUserInfoUpdater(response, fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A scope that is not an N4.C_2 fails this cast before any view is touched.
        MineUserInfoUpdater coroutine = (MineUserInfoUpdater) create((N4.C_2) scope, (v4.e) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c.v(result);
        UserInfoResponse response = this.response;
        MineFragment fragment = this.fragment;
        // The name shown follows this order: a non-empty nickname first, then a non-empty mobile
        // number, then the literal 点击登录 (tap to log in). For example, an empty nickname with a
        // non-empty mobile shows the mobile string.
        if (response != null) {
            if (response.getNickname().length() > 0) {
                FragmentMineBinding binding = fragment.binding;
                if (binding == null) {
                    f0.f.V("mDataBinding");
                    throw null;
                }
                binding.tvNickname.setText(response.getNickname());
            } else if (response.getMobile().length() > 0) {
                FragmentMineBinding binding = fragment.binding;
                if (binding == null) {
                    f0.f.V("mDataBinding");
                    throw null;
                }
                binding.tvNickname.setText(response.getMobile());
            } else {
                FragmentMineBinding binding = fragment.binding;
                if (binding == null) {
                    f0.f.V("mDataBinding");
                    throw null;
                }
                binding.tvNickname.setText("点击登录");
            }
        } else {
            // With no response, the name field shows the same tap-to-log-in text as a profile with
            // neither nickname nor mobile.
            FragmentMineBinding binding = fragment.binding;
            if (binding == null) {
                f0.f.V("mDataBinding");
                throw null;
            }
            binding.tvNickname.setText("点击登录");
        }

        // requireContext throws if the fragment is not attached, so the avatar load and everything
        // after it need an attached fragment.
        Context context = fragment.requireContext();
        com.bumptech.glide.e.t(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // The avatar request takes the head image URL, or null when there is no response, then a
        // drawable resource id. The builder is then passed to z with ivAvatar.
        com.bumptech.glide.o_2 requestBuilder = (com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.b.b(context).e_3
                .f(context).k(response != null ? response.getHead_img_url() : null).k(2131231371)).g();

        // This one checked binding is reused for the avatar, the VIP badge and the button below.
        FragmentMineBinding binding = fragment.binding;
        if (binding == null) {
            f0.f.V("mDataBinding");
            throw null;
        }
        requestBuilder.z(binding.ivAvatar);

        // Non-VIP and null responses hide the badge and show 开通享受权益 (activate to enjoy benefits).
        // A VIP response shows the badge and 续费会员 (renew membership).
        if (response != null && response.is_vip()) {
            binding.ivVipBadge.setVisibility(View.VISIBLE); // VISIBLE
            binding.btnVip.setText("续费会员");
        } else {
            binding.ivVipBadge.setVisibility(View.GONE); // GONE
            binding.btnVip.setText("开通享受权益");
        }

        if (response != null) {
            response.is_vip();
        }

        String expireTime;
        if (response != null) {
            expireTime = response.getExpire_time();
        } else {
            expireTime = null;
        }

        // The expiry line needs all four conditions: a non-null expire time, a non-empty expire
        // time, a non-null response and the VIP flag. A VIP user with an empty expire time still
        // gets the generic VIP会员解锁所有功能 (VIP unlocks all features) text.
        if (expireTime != null && expireTime.length() != 0 && response != null && response.is_vip()) {
            FragmentMineBinding b2 = fragment.binding;
            if (b2 == null) {
                f0.f.V("mDataBinding");
                throw null;
            }
            // The count 10 and the expire time go to M4.j_2.d0, and its result is appended after
            // the 会员到期： (membership expires) prefix.
            String text = "会员到期：".concat(M4.j_2.d0(10, response.getExpire_time()));
            b2.tvVipExpire.setText(text);
        } else {
            FragmentMineBinding b3 = fragment.binding;
            if (b3 == null) {
                f0.f.V("mDataBinding");
                throw null;
            }
            b3.tvVipExpire.setText("VIP会员解锁所有功能");
        }

        return kotlin.Unit.INSTANCE;
    }
}
