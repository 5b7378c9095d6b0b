/*
 * Shows or hides the VIP container of FreeBloodPressureFragment for the UserInfoResponse passed
 * into create. A VIP user gets the container set to GONE. A null or non-VIP user gets GONE on
 * channel "004" and VISIBLE on any other channel. The channel is read from the
 * VasdollyChannelProvider held in vipLazy$delegate. The fragment's binding field must be set, or
 * the run throws.
 */
package app.health.ui;

import com.bumptech.glide.c;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.databinding.FragmentFreeBloodPressureBinding;
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import E4.o_2;
import f0.f;
import kotlin.Unit;
import x4.i_2;
import android.view.View;

public final class FreeBloodPressureVipBinder extends i_2 implements o_2 {
    /**
     * Holds the first argument given to create, which invoke casts to UserInfoResponse.
     * invokeSuspend reads the user from here rather than from a constructor field.
     */
    public Object L$0;
    public final FreeBloodPressureFragment this$0;

    public FreeBloodPressureVipBinder(com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment freeBloodPressureFragment, v4.e continuation) {
        super(2, continuation);
        this.this$0 = freeBloodPressureFragment;
    }

    @Override
    public final v4.e create(Object obj, v4.e continuation) {
        FreeBloodPressureVipBinder freeBloodPressureFragmentKt$clipViewWithRectAndBorder$1 = new FreeBloodPressureVipBinder(this.this$0, continuation);
        freeBloodPressureFragmentKt$clipViewWithRectAndBorder$1.L$0 = obj;
        return freeBloodPressureFragmentKt$clipViewWithRectAndBorder$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FreeBloodPressureVipBinder bloodPressureSugarFragmentKt$clipViewWithRectAndBorder$1 = (FreeBloodPressureVipBinder) create((UserInfoResponse) obj, (v4.e) obj2);
        Unit unit = Unit.INSTANCE;
        bloodPressureSugarFragmentKt$clipViewWithRectAndBorder$1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.v(obj);
        UserInfoResponse userInfoResponse = (UserInfoResponse) this.L$0;
        FreeBloodPressureFragment freeBloodPressureFragment = this.this$0;
        // A null user counts as non-VIP, so an absent user still goes through the channel check.
        if (userInfoResponse == null || !userInfoResponse.is_vip()) {
            FragmentFreeBloodPressureBinding access$getMDataBinding = freeBloodPressureFragment.binding;
            if (access$getMDataBinding == null) {
                f.V("mDataBinding");
                throw null;
            } else if (f.m(((VasdollyChannelProvider) freeBloodPressureFragment.vipLazy$delegate.getValue()).getChannel(), "004")) {
                // Channel "004" never shows the VIP entry
                access$getMDataBinding.llBloodPressureVipContainer.setVisibility(View.GONE);
            } else {
                // GONE also removes the entry from layout.
                access$getMDataBinding.llBloodPressureVipContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // A VIP user gets GONE whatever the channel, so the channel lookup is skipped.
            FragmentFreeBloodPressureBinding access$getMDataBinding2 = freeBloodPressureFragment.binding;
            if (access$getMDataBinding2 != null) {
                access$getMDataBinding2.llBloodPressureVipContainer.setVisibility(View.GONE);
            } else {
                // A null binding here calls f.V and throws, just as on the non-VIP path.
                f.V("mDataBinding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
