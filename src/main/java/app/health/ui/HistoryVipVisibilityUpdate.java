/*
 * Updates the VIP container on the history screen from user info captured together with the
 * fragment. invoke runs a fresh copy made by create with the same two captured values.
 * invokeSuspend then chooses between two helper calls on llHistoryVipContainer, without
 * suspending.
 */
package app.health.ui;

import android.widget.LinearLayout;

import com.ralterix.android.health.databinding.FragmentHistoryBinding;
import com.ralterix.android.health.ui.fragment.HistoryFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import continuation.Continuation;
import functions.SuspendFunction2;
import lambdas.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import scope.CoroutineScope;
import kotlin.Unit;

public final class HistoryVipVisibilityUpdate extends ContinuationImpl implements SuspendFunction2 {
    /**
     * May be null. In that case invokeSuspend returns without touching any view.
     */
    public final UserInfoResponse $userInfo;
    public final HistoryFragment $fragment;

    public HistoryVipVisibilityUpdate(UserInfoResponse userInfoResponse, HistoryFragment historyFragment, Continuation continuation) {
        super(2, continuation);
        this.$userInfo = userInfoResponse;
        this.$fragment = historyFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HistoryVipVisibilityUpdate) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HistoryVipVisibilityUpdate(this.$userInfo, this.$fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        UserInfoResponse userInfoResponse = this.$userInfo;
        // With null user info nothing happens. Otherwise a non-VIP user sends the container to
        // e.J, and a VIP user sends it to e.A. e.A is the same helper BloodPressureAdLoader calls
        // on its ad slot for VIP users.
        if (userInfoResponse != null) {
            UserInfoResponse userInfoResponse2 = this.$userInfo;
            HistoryFragment historyFragment = this.$fragment;
            if (userInfoResponse2 == null || !userInfoResponse2.is_vip()) {
                // The binding is read only after the null check, so a null user info never needs
                // mDataBinding to be set. A non-null user info with no binding set throws
                // UninitializedPropertyAccessException.
                FragmentHistoryBinding fragmentHistoryBinding = historyFragment.mDataBinding;
                if (fragmentHistoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                LinearLayout linearLayout = fragmentHistoryBinding.llHistoryVipContainer;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llHistoryVipContainer");
                com.bumptech.glide.e.J(linearLayout);
            } else {
                FragmentHistoryBinding fragmentHistoryBinding2 = historyFragment.mDataBinding;
                if (fragmentHistoryBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                LinearLayout linearLayout2 = fragmentHistoryBinding2.llHistoryVipContainer;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "llHistoryVipContainer");
                com.bumptech.glide.e.A(linearLayout2);
            }
        }
        return Unit.INSTANCE;
    }
}
