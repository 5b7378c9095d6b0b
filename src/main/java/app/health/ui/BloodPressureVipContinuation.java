/*
 * Coroutine body that shows or hides the blood pressure VIP container on BloodPressureFragment,
 * based on a UserInfoResponse. invoke first calls create, which builds a fresh instance holding
 * the same fragment and stores the incoming value as its response. It then runs invokeSuspend on
 * that copy with Unit and returns Unit. The body reads the fragment's mDataBinding field, so that
 * binding must already be set when a value arrives.
 */
package app.health.ui;

import com.ralterix.android.health.databinding.FragmentBloodPressureBinding;
import com.ralterix.android.health.ui.fragment.BloodPressureFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import android.view.View;

public final class BloodPressureVipContinuation extends x4.i_2 implements E4.o_2 {
    /**
     * Left null by the constructor and set only in create. An instance run without create acts as
     * a non-VIP user and shows the container.
     */
    public Object response;
    public final BloodPressureFragment fragment;

    public BloodPressureVipContinuation(BloodPressureFragment fragment, v4.e continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final v4.e create(Object response, v4.e continuation) {
        BloodPressureVipContinuation cont = new BloodPressureVipContinuation(fragment, continuation);
        cont.response = response;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is neither a UserInfoResponse nor null fails this cast with
        // ClassCastException before any view changes.
        BloodPressureVipContinuation cont = (BloodPressureVipContinuation) this.create((UserInfoResponse) value, (v4.e) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        UserInfoResponse userResponse = (UserInfoResponse) this.response;
        BloodPressureFragment f = this.fragment;
        // A null response and a non-VIP response both take the else branch. The container is
        // hidden only for a VIP user.
        if (userResponse != null && userResponse.is_vip()) {
            FragmentBloodPressureBinding binding = f.mDataBinding;
            if (binding != null) {
                binding.llBloodPressureVipContainer.setVisibility(View.GONE);
            } else {
                // With no binding, the call to f0.f.V is followed by throw null, so this path
                // never reaches the Unit return.
                f0.f.V("mDataBinding");
                throw null;
            }
        } else {
            FragmentBloodPressureBinding binding = f.mDataBinding;
            if (binding != null) {
                binding.llBloodPressureVipContainer.setVisibility(View.VISIBLE);
            } else {
                f0.f.V("mDataBinding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
