/*
 * Checks a captured UserInfoResponse against KSBloodSugarFragment without changing any view. For a
 * non-null user, VIP or not, it only checks that the fragment's binding is set and throws when it
 * is not. Each run that does not throw returns Unit.INSTANCE.
 */
package app.health.ui;

import com.bumptech.glide.c;
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import E4.o_2;
import N4.C_2;
import f0.f;
import kotlin.Unit;
import x4.i_2;

public final class KSBloodSugarVipChecker extends i_2 implements o_2 {
    /**
     * Fixed at construction and copied by create, whose own first argument is ignored.
     */
    public final UserInfoResponse $it;
    public final KSBloodSugarFragment this$0;

    public KSBloodSugarVipChecker(UserInfoResponse userInfoResponse, KSBloodSugarFragment kSBloodSugarFragment, v4.e continuation) {
        super(2, continuation);
        this.$it = userInfoResponse;
        this.this$0 = kSBloodSugarFragment;
    }

    @Override
    public final v4.e create(Object obj, v4.e continuation) {
        return new KSBloodSugarVipChecker(this.$it, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KSBloodSugarVipChecker kSBloodSugarFragmentKt$clipViewWithRectAndBorder$1 = (KSBloodSugarVipChecker) create((C_2) obj, (v4.e) obj2);
        Unit unit = Unit.INSTANCE;
        kSBloodSugarFragmentKt$clipViewWithRectAndBorder$1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.v(obj);
        UserInfoResponse userInfoResponse = this.$it;
        // When $it is null, mDataBinding is not checked at all and the run simply returns Unit.INSTANCE.
        if (userInfoResponse != null) {
            KSBloodSugarFragment kSBloodSugarFragment = this.this$0;
            // Both branches end the same way: a set binding returns Unit.INSTANCE, and a null one
            // calls f.V and throws a NullPointerException. is_vip() only picks which of the two
            // identical checks runs.
            if (userInfoResponse == null || !userInfoResponse.is_vip()) {
                if (kSBloodSugarFragment.binding != null) {
                    return Unit.INSTANCE;
                }
                f.V("mDataBinding");
                throw null;
            }
            if (kSBloodSugarFragment.binding == null) {
                f.V("mDataBinding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
