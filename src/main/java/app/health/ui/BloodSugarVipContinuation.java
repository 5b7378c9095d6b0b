/*
 * Coroutine body that shows or hides the blood sugar VIP container on BloodSugarFragment, based on
 * a UserInfoResponse. invoke calls create, which copies the fragment into a new instance and
 * stores the incoming value as that instance's response. It then runs invokeSuspend on the copy
 * with Unit and returns Unit. The fragment's dataBinding field must be set before a value arrives.
 */
package app.health.ui;

import com.ralterix.android.health.databinding.FragmentBloodSugarBinding;
import com.ralterix.android.health.ui.fragment.BloodSugarFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import android.view.View;

public final class BloodSugarVipContinuation extends x4.i_2 implements E4.o_2 {
    /**
     * Assigned only in create. An instance run without create treats the user as non-VIP and shows
     * the container.
     */
    public Object response;
    public final BloodSugarFragment fragment;

    public BloodSugarVipContinuation(BloodSugarFragment fragment, v4.e continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final v4.e create(Object response, v4.e continuation) {
        BloodSugarVipContinuation cont = new BloodSugarVipContinuation(fragment, continuation);
        cont.response = response;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is neither a UserInfoResponse nor null fails this cast before the body
        // runs.
        BloodSugarVipContinuation cont = (BloodSugarVipContinuation) this.create((UserInfoResponse) value, (v4.e) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        UserInfoResponse userResponse = (UserInfoResponse) this.response;
        BloodSugarFragment f = this.fragment;
        // Both a null response and a non-VIP response fall through to the visible branch.
        if (userResponse != null && userResponse.is_vip()) {
            FragmentBloodSugarBinding binding = f.dataBinding;
            if (binding != null) {
                binding.llBloodSugarVipContainer.setVisibility(View.GONE); // GONE
            } else {
                // The field read is dataBinding, while the name passed here is mDataBinding. The
                // throw null that follows means this path never returns.
                f0.f.V("mDataBinding");
                throw null;
            }
        } else {
            FragmentBloodSugarBinding binding = f.dataBinding;
            if (binding != null) {
                binding.llBloodSugarVipContainer.setVisibility(View.VISIBLE); // VISIBLE
            } else {
                f0.f.V("mDataBinding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
