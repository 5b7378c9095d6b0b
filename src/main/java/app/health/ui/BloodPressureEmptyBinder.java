/*
 * Resets the blood pressure card of WhxmBloodPressureFragment to a no-record state. The status
 * name, tip and both readings get placeholder text, and each of the six level icons is passed to
 * e.B. Every colored element takes the colors the fragment gives for status 1. invoke makes a new
 * instance through create and runs invokeSuspend once. The run needs the fragment's mDataBinding
 * to be set and throws otherwise.
 */
package app.health.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.c;
import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.FragmentWhxmBloodPressureBinding;
import com.ralterix.android.health.ui.fragment.WhxmBloodPressureFragment;

import E4.o_2;
import N4.C_2;
import f0.f;
import kotlin.Unit;
import x4.i_2;

public final class BloodPressureEmptyBinder extends i_2 implements o_2 {
    /**
     * The fragment whose binding and color lookups every run uses; create passes it on unchanged.
     */
    public final WhxmBloodPressureFragment this$0;

    public BloodPressureEmptyBinder(com.ralterix.android.health.ui.fragment.WhxmBloodPressureFragment whxmBloodPressureFragment, v4.e continuation) {
        super(2, continuation);
        this.this$0 = whxmBloodPressureFragment;
    }

    @Override
    public final v4.e create(Object obj, v4.e continuation) {
        // create ignores obj, so new instances differ only in the continuation they hold.
        return new BloodPressureEmptyBinder(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns Unit.INSTANCE whatever invokeSuspend yields.
        BloodPressureEmptyBinder whxmBloodPressureFragmentKt = (BloodPressureEmptyBinder) create((C_2) obj, (v4.e) obj2);
        Unit unit = Unit.INSTANCE;
        whxmBloodPressureFragmentKt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.v(obj);
        FragmentWhxmBloodPressureBinding access$getMDataBinding = this.this$0.mDataBinding;
        // With a null binding, f.V runs and then throw null raises a NullPointerException, so no
        // view is touched.
        if (access$getMDataBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
        TextView textView = access$getMDataBinding.tvStatusName;
        // 未知 is the same fallback BloodPressureStatusBinder shows when a record has no status
        // name. The tip says no blood pressure status has been recorded today.
        textView.setText("未知");
        TextView textView2 = access$getMDataBinding.tvTip;
        textView2.setText("今天还未记录血压状态");
        TextView textView3 = access$getMDataBinding.tvSbpNum;
        // "--" is the same placeholder BloodPressureStatusBinder uses for a missing reading.
        textView3.setText("--");
        TextView textView4 = access$getMDataBinding.tvDbpNum;
        textView4.setText("--");
        ImageView imageView = access$getMDataBinding.mustBloodPressureLevel1Any;
        f.t(imageView, "mustBloodPressureLevel1Any");
        e.B(imageView);
        ImageView imageView2 = access$getMDataBinding.mustBloodPressureLevel2Any;
        f.t(imageView2, "mustBloodPressureLevel2Any");
        e.B(imageView2);
        ImageView imageView3 = access$getMDataBinding.mustBloodPressureLevel3Any;
        f.t(imageView3, "mustBloodPressureLevel3Any");
        e.B(imageView3);
        ImageView imageView4 = access$getMDataBinding.mustBloodPressureLevel4Any;
        f.t(imageView4, "mustBloodPressureLevel4Any");
        e.B(imageView4);
        ImageView imageView5 = access$getMDataBinding.mustBloodPressureLevel5Any;
        f.t(imageView5, "mustBloodPressureLevel5Any");
        e.B(imageView5);
        ImageView imageView6 = access$getMDataBinding.mustBloodPressureLevel6Any;
        f.t(imageView6, "mustBloodPressureLevel6Any");
        e.B(imageView6);
        // The card gets the colors a record with status 1 would get. The main color goes to the
        // indicator, name and both numbers, and the secondary color to the tip and both labels.
        int q2 = WhxmBloodPressureFragment.getStatusColor(this.this$0, 1);
        access$getMDataBinding.statusIndicator.setBackgroundColor(q2);
        textView.setTextColor(WhxmBloodPressureFragment.getStatusColor(this.this$0, 1));
        textView2.setTextColor(WhxmBloodPressureFragment.getStatusSecondaryColor(this.this$0, 1));
        textView3.setTextColor(WhxmBloodPressureFragment.getStatusColor(this.this$0, 1));
        access$getMDataBinding.tvSbpLabel.setTextColor(WhxmBloodPressureFragment.getStatusSecondaryColor(this.this$0, 1));
        textView4.setTextColor(WhxmBloodPressureFragment.getStatusColor(this.this$0, 1));
        access$getMDataBinding.tvDbpLabel.setTextColor(WhxmBloodPressureFragment.getStatusSecondaryColor(this.this$0, 1));
        return Unit.INSTANCE;
    }
}
