/*
 * Fills in the blood pressure test result card once a test ends. It works directly on a binding
 * captured at construction, not on one read from a fragment, so no uninitialized-binding check is
 * needed. invoke goes through create, which copies the binding into a new instance. invokeSuspend
 * then sets the status image and texts, writes three random readings, and finally makes
 * mustReloadAny visible.
 */
package app.health.ui;

import android.view.View;

import com.ralterix.android.health.databinding.FragmentBloodPressureTestBinding;

import continuation.Continuation;
import functions.SuspendFunction2;
import lambdas.ContinuationImpl;
import random.Random;
import random.RandomCompanion;
import ranges.IntProgression;
import lists.IndexOverflowKt;
import kotlin.jvm.internal.Intrinsics;
import scope.CoroutineScope;
import kotlin.Unit;

public final class BloodPressureResultUpdate extends ContinuationImpl implements SuspendFunction2 {
    public final FragmentBloodPressureTestBinding $binding;

    public BloodPressureResultUpdate(FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding, Continuation continuation) {
        super(2, continuation);
        this.$binding = fragmentBloodPressureTestBinding;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BloodPressureResultUpdate) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BloodPressureResultUpdate(this.$binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding = this.$binding;
        fragmentBloodPressureTestBinding.ivStatus.setImageResource(2131231151);
        fragmentBloodPressureTestBinding.tvStatus.setText("检测完成");
        fragmentBloodPressureTestBinding.tvCountdown.setText("检测倒计时：已结束");
        // Simulated readings drawn at random from fixed ranges
        Random defaultRandom = RandomCompanion.INSTANCE;
        // Systolic is an integer taken from the progression 85 to 139 in steps of 1. Diastolic
        // uses 55 to 90 in the same way.
        fragmentBloodPressureTestBinding.tvSystolic.setText(String.valueOf(IndexOverflowKt.random(defaultRandom, new IntProgression(85, 139, 1))));
        fragmentBloodPressureTestBinding.tvDiastolic.setText(String.valueOf(IndexOverflowKt.random(defaultRandom, new IntProgression(55, 90, 1))));
        // Blood sugar takes an integer from 35 to 78 and divides it by 10.0f to get one decimal
        // place. For example, a draw of 52 shows as 5.2, so the shown range runs from 3.5 to 7.8.
        fragmentBloodPressureTestBinding.tvBloodSugar.setText(String.valueOf(IndexOverflowKt.random(defaultRandom, new IntProgression(35, 78, 1)) / 10.0f));
        View view = fragmentBloodPressureTestBinding.mustReloadAny;
        Intrinsics.checkNotNullExpressionValue(view, "mustReloadAny");
        // Made visible only after all values are written, so the view appears with the card
        // already filled.
        view.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
