/*
 * Coroutine body that checks that a KSBloodPressureFragment's binding is present, given a
 * UserInfoResponse captured at construction. invoke makes a fresh instance through create, which
 * copies both captured values and ignores its first argument. It then runs invokeSuspend with Unit
 * and returns Unit.
 */
package app.health.ui;

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

public final class KsBloodPressureContinuation extends x4.i_2 implements E4.o_2 {
    public final UserInfoResponse response;
    public final KSBloodPressureFragment fragment;

    public KsBloodPressureContinuation(UserInfoResponse response, KSBloodPressureFragment fragment, v4.e continuation) {
        super(2, continuation);
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final v4.e create(Object value, v4.e continuation) {
        return new KsBloodPressureContinuation(response, fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A scope that is not an N4.C_2 fails this cast before the body runs.
        KsBloodPressureContinuation coroutine = (KsBloodPressureContinuation) create((N4.C_2) scope, (v4.e) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c.v(result);
        UserInfoResponse response = this.response;
        // A null response skips every check and returns Unit at once.
        if (response != null) {
            boolean isVip = response.is_vip();
            KSBloodPressureFragment fragment = this.fragment;
            // Both branches run the same binding check and change no views, so the VIP flag only
            // selects between two identical paths.
            if (isVip) {
                if (fragment.binding == null) {
                    // A missing binding ends the body through f0.f.V followed by throw null,
                    // instead of returning.
                    f0.f.V("mDataBinding");
                    throw null;
                }
            } else if (fragment.binding == null) {
                f0.f.V("mDataBinding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
