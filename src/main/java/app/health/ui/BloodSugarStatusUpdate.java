/*
 * Resets a fragment's blood sugar card to its no-record state. invoke runs a fresh copy made by
 * create with the same fragment. invokeSuspend reads the fragment's binding, writes fixed status
 * and tip texts and a "--" value, and passes each of the three level images to e.B. It then colors
 * the indicator and texts. It keeps no state beyond the captured fragment and never suspends.
 */
package app.health.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.ralterix.android.health.databinding.FragmentWhxmBloodSugarBinding;
import com.ralterix.android.health.ui.fragment.WhxmBloodSugarFragment;

import continuation.Continuation;
import functions.SuspendFunction2;
import lambdas.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import scope.CoroutineScope;
import kotlin.Unit;

public final class BloodSugarStatusUpdate extends ContinuationImpl implements SuspendFunction2 {
    public final WhxmBloodSugarFragment $fragment;

    public BloodSugarStatusUpdate(WhxmBloodSugarFragment whxmBloodSugarFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = whxmBloodSugarFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BloodSugarStatusUpdate) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BloodSugarStatusUpdate($fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        WhxmBloodSugarFragment whxmBloodSugarFragment = $fragment;
        // mDataBinding must already be set. A null binding raises
        // UninitializedPropertyAccessException before any view is changed, so the card is never
        // left half reset.
        FragmentWhxmBloodSugarBinding fragmentWhxmBloodSugarBinding = whxmBloodSugarFragment.mDataBinding;
        if (fragmentWhxmBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The status, tip and value views are kept in locals because each is written twice: once
        // for its text here and again for its color below.
        TextView statusView = fragmentWhxmBloodSugarBinding.tvStatusName;
        statusView.setText("\u672a\u77e5");
        TextView tipView = fragmentWhxmBloodSugarBinding.tvTip;
        tipView.setText("\u4eca\u5929\u8fd8\u672a\u8bb0\u5f55\u8840\u7cd6\u72b6\u6001");
        TextView valueView = fragmentWhxmBloodSugarBinding.tvMmolNum;
        valueView.setText("--");
        // Each of the three level images goes through the same e.B call. The
        // checkNotNullExpressionValue before each one throws if the binding holds a null view
        // there.
        ImageView level1View = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel1Any;
        Intrinsics.checkNotNullExpressionValue(level1View, "mustBloodSugarLevel1Any");
        com.bumptech.glide.e.B(level1View);
        ImageView level2View = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel2Any;
        Intrinsics.checkNotNullExpressionValue(level2View, "mustBloodSugarLevel2Any");
        com.bumptech.glide.e.B(level2View);
        ImageView level3View = fragmentWhxmBloodSugarBinding.mustBloodSugarLevel3Any;
        Intrinsics.checkNotNullExpressionValue(level3View, "mustBloodSugarLevel3Any");
        com.bumptech.glide.e.B(level3View);
        // Level 2 is passed for every color. Background, status and value share getStatusColor, while
        // the tip and unit share getStatusSecondaryColor. Change all the calls together or the card mixes
        // levels.
        int statusColor = WhxmBloodSugarFragment.getStatusColor(whxmBloodSugarFragment, 2);
        fragmentWhxmBloodSugarBinding.statusIndicator.setBackgroundColor(statusColor);
        statusView.setTextColor(WhxmBloodSugarFragment.getStatusColor(whxmBloodSugarFragment, 2));
        tipView.setTextColor(WhxmBloodSugarFragment.getStatusSecondaryColor(whxmBloodSugarFragment, 2));
        valueView.setTextColor(WhxmBloodSugarFragment.getStatusColor(whxmBloodSugarFragment, 2));
        fragmentWhxmBloodSugarBinding.tvMmolLabel.setTextColor(WhxmBloodSugarFragment.getStatusSecondaryColor(whxmBloodSugarFragment, 2));
        return Unit.INSTANCE;
    }
}
