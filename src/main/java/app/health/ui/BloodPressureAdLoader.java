/*
 * Sets up the ad slot on the blood pressure test screen from the captured user info and fragment.
 * invoke makes a fresh instance through create with the same two captured values, then runs
 * invokeSuspend right away. invokeSuspend finishes without suspending and returns Unit. A null
 * user info leaves the slot untouched. For a VIP user, flAd is passed to e.A and no ad is
 * requested. For any other user, the slot is shown and an ad is requested only while the slot is
 * still empty.
 */
package app.health.ui;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.health.databinding.FragmentBloodPressureTestBinding;
import com.ralterix.android.health.ui.fragment.BloodPressureTestFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import ads.AdLoader;
import continuation.Continuation;
import functions.SuspendFunction2;
import lambdas.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import scope.CoroutineScope;
import kotlin.Unit;
import android.view.View;

public final class BloodPressureAdLoader extends ContinuationImpl implements SuspendFunction2 {
    /**
     * May be null. In that case invokeSuspend changes nothing.
     */
    public final UserInfoResponse $userInfo;
    public final BloodPressureTestFragment $fragment;

    public BloodPressureAdLoader(UserInfoResponse userInfoResponse, BloodPressureTestFragment bloodPressureTestFragment, Continuation continuation) {
        super(2, continuation);
        this.$userInfo = userInfoResponse;
        this.$fragment = bloodPressureTestFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BloodPressureAdLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Only the continuation differs between copies, so every
        // run sees the same user info and fragment.
        return new BloodPressureAdLoader($userInfo, $fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        UserInfoResponse userInfoResponse = $userInfo;
        if (userInfoResponse != null) {
            boolean isVip = userInfoResponse.is_vip();
            BloodPressureTestFragment bloodPressureTestFragment = $fragment;
            if (isVip) {
                // The binding is read when this runs, not when the block is built. So this must
                // run after the fragment has set mDataBinding; otherwise the Intrinsics call
                // throws UninitializedPropertyAccessException, and the throw after it is never
                // reached.
                FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding = bloodPressureTestFragment.mDataBinding;
                if (fragmentBloodPressureTestBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                FrameLayout frameLayout = fragmentBloodPressureTestBinding.flAd;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flAd");
                com.bumptech.glide.e.A(frameLayout);
            } else {
                FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding2 = bloodPressureTestFragment.mDataBinding;
                if (fragmentBloodPressureTestBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                FrameLayout frameLayout2 = fragmentBloodPressureTestBinding2.flAd;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "flAd");
                // Non-VIP users always get the slot shown, even if no ad loads.
                frameLayout2.setVisibility(View.VISIBLE);
                // The child count check means load is called only while flAd is empty. Once the
                // container holds any view, later runs request nothing.
                if (frameLayout2.getChildCount() == 0) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so this branch needs an attached fragment.
                    FragmentActivity fragmentActivityRequireActivity = bloodPressureTestFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                    AdLoader.load(fragmentActivityRequireActivity, frameLayout2, null, 28);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
