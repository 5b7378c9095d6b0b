/*
 * Shows or hides the VIP container on the free blood sugar screen for each user info value it
 * receives. Unlike the other blocks here, invoke takes the user info as its first argument. create
 * stores it in $userInfo on a new instance, and invokeSuspend reads it back. The container is
 * visible only when the user is missing or not VIP and the channel differs from "004"; every other
 * case sets it GONE.
 */
package app.health.ui;

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.databinding.FragmentFreeBloodSugarBinding;
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import continuation.Continuation;
import functions.SuspendFunction2;
import lambdas.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.view.View;

public final class FreeBloodSugarVipUpdate extends ContinuationImpl implements SuspendFunction2 {
    public final FreeBloodSugarFragment $fragment;
    /**
     * Not final and not set by the constructor; only create fills it. An instance used without
     * going through create sees null and takes the non-VIP path.
     */
    public Object $userInfo;

    public FreeBloodSugarVipUpdate(FreeBloodSugarFragment freeBloodSugarFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = freeBloodSugarFragment;
    }

    @Override
    public final Object invoke(Object userInfoResponse, Object continuation) {
        return ((FreeBloodSugarVipUpdate) create((UserInfoResponse) userInfoResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FreeBloodSugarFragment freeBloodSugarFragment = $fragment;
        FreeBloodSugarVipUpdate freeBloodSugarVipUpdate = new FreeBloodSugarVipUpdate(freeBloodSugarFragment, continuation);
        freeBloodSugarVipUpdate.$userInfo = obj;
        return freeBloodSugarVipUpdate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        UserInfoResponse userInfoResponse = (UserInfoResponse) this.$userInfo;
        FreeBloodSugarFragment freeBloodSugarFragment = $fragment;
        // A null user info is handled the same as a non-VIP user. For example, a null user on any
        // channel other than "004" ends with the container VISIBLE.
        if (userInfoResponse == null || !userInfoResponse.is_vip()) {
            // The channel comes from the object held by the fragment's adHelper.
            // Intrinsics.areEqual compares without throwing on null, so a null channel counts as
            // not "004" and leads to VISIBLE.
            if (Intrinsics.areEqual(((VasdollyChannelProvider) freeBloodSugarFragment.adHelper.getValue()).getChannel(), "004")) {
                FragmentFreeBloodSugarBinding fragmentFreeBloodSugarBinding = freeBloodSugarFragment.mDataBinding;
                if (fragmentFreeBloodSugarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // GONE, so the hidden container takes no layout space.
                fragmentFreeBloodSugarBinding.llBloodSugarVipContainer.setVisibility(View.GONE);
            } else {
                FragmentFreeBloodSugarBinding fragmentFreeBloodSugarBinding2 = freeBloodSugarFragment.mDataBinding;
                if (fragmentFreeBloodSugarBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                fragmentFreeBloodSugarBinding2.llBloodSugarVipContainer.setVisibility(View.VISIBLE);
            }
        } else {
            FragmentFreeBloodSugarBinding fragmentFreeBloodSugarBinding3 = freeBloodSugarFragment.mDataBinding;
            if (fragmentFreeBloodSugarBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentFreeBloodSugarBinding3.llBloodSugarVipContainer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
