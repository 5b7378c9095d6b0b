/*
 * Toggles the VIP container of BloodPressureSugarFragment from a UserInfoResponse captured at
 * construction. A non-VIP user gets e.J on llBloodPressureSugarVipContainer, and a VIP user gets
 * e.A. A null response leaves the view alone and just returns Unit.INSTANCE. Otherwise the
 * fragment's mDataBinding must be set, or the run throws.
 */
package app.health.ui;

import android.widget.LinearLayout;

import com.bumptech.glide.c;
import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.FragmentBloodPressureSugarBinding;
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import E4.o_2;
import N4.C_2;
import f0.f;
import kotlin.Unit;
import x4.i_2;

public final class BloodPressureSugarVipBinder extends i_2 implements o_2 {
    /**
     * May be null. create copies it and the fragment into each new instance and ignores its own
     * first argument.
     */
    public final UserInfoResponse $response;
    public final BloodPressureSugarFragment this$0;

    public BloodPressureSugarVipBinder(UserInfoResponse userInfoResponse, BloodPressureSugarFragment bloodPressureSugarFragment, v4.e continuation) {
        super(2, continuation);
        this.$response = userInfoResponse;
        this.this$0 = bloodPressureSugarFragment;
    }

    @Override
    public final v4.e create(Object obj, v4.e continuation) {
        return new BloodPressureSugarVipBinder(this.$response, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns Unit.INSTANCE no matter what invokeSuspend returns.
        BloodPressureSugarVipBinder bloodPressureSugarFragmentKt$clipViewWithRectAndBorder$1 = (BloodPressureSugarVipBinder) create((C_2) obj, (v4.e) obj2);
        Unit unit = Unit.INSTANCE;
        bloodPressureSugarFragmentKt$clipViewWithRectAndBorder$1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.v(obj);
        UserInfoResponse userInfoResponse = this.$response;
        if (userInfoResponse != null) {
            BloodPressureSugarFragment bloodPressureSugarFragment = this.this$0;
            // The outer check already rules out null, so the choice rests on is_vip() alone: false
            // leads to e.J and true to e.A.
            if (userInfoResponse == null || !userInfoResponse.is_vip()) {
                FragmentBloodPressureSugarBinding access$getMDataBinding = bloodPressureSugarFragment.mDataBinding;
                // In either branch a null binding calls f.V and then throws a
                // NullPointerException.
                if (access$getMDataBinding == null) {
                    f.V("mDataBinding");
                    throw null;
                }
                LinearLayout linearLayout = access$getMDataBinding.llBloodPressureSugarVipContainer;
                f.t(linearLayout, "llBloodPressureSugarVipContainer");
                e.J(linearLayout);
            } else {
                FragmentBloodPressureSugarBinding access$getMDataBinding2 = bloodPressureSugarFragment.mDataBinding;
                if (access$getMDataBinding2 == null) {
                    f.V("mDataBinding");
                    throw null;
                }
                LinearLayout linearLayout2 = access$getMDataBinding2.llBloodPressureSugarVipContainer;
                f.t(linearLayout2, "llBloodPressureSugarVipContainer");
                e.A(linearLayout2);
            }
        }
        return Unit.INSTANCE;
    }
}
