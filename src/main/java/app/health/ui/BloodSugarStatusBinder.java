/*
 * Fills the blood sugar card of WhxmBloodSugarFragment from one BloodSugarBean. The three level
 * icons go to e.B, then the status is mapped to one icon for e.J and to a tip text. The status
 * name and mmol reading are written with placeholders for null, and the tip, name, reading, label
 * and indicator are colored by status. Every run reads the fragment's mDataBinding and throws if
 * it is unset.
 */
package app.health.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.c;
import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.FragmentWhxmBloodSugarBinding;
import com.ralterix.android.health.ui.fragment.WhxmBloodSugarFragment;
import com.ralterix.android.repository.network.api.model.BloodSugarBean;

import E4.o_2;
import N4.C_2;
import f0.f;
import kotlin.Unit;
import x4.i_2;

public final class BloodSugarStatusBinder extends i_2 implements o_2 {
    /**
     * The record rendered; create passes it on to each new instance.
     */
    public final BloodSugarBean $response;
    public final WhxmBloodSugarFragment this$0;

    public BloodSugarStatusBinder(com.ralterix.android.health.ui.fragment.WhxmBloodSugarFragment whxmBloodSugarFragment, BloodSugarBean bloodSugarBean, v4.e continuation) {
        super(2, continuation);
        this.this$0 = whxmBloodSugarFragment;
        this.$response = bloodSugarBean;
    }

    @Override
    public final v4.e create(Object obj, v4.e continuation) {
        return new BloodSugarStatusBinder(this.this$0, this.$response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BloodSugarStatusBinder whxmBloodSugarFragmentKt$eatObserver$2 = (BloodSugarStatusBinder) create((C_2) obj, (v4.e) obj2);
        Unit unit = Unit.INSTANCE;
        whxmBloodSugarFragmentKt$eatObserver$2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.v(obj);
        FragmentWhxmBloodSugarBinding bind = this.this$0.mDataBinding;
        // A null binding calls f.V and then throw null, so no view changes.
        if (bind == null) {
            f.V("mDataBinding");
            throw null;
        }
        ImageView view = bind.mustBloodSugarLevel1Any;
        f.t(view, "mustBloodSugarLevel1Any");
        e.B(view);
        ImageView view2 = bind.mustBloodSugarLevel2Any;
        f.t(view2, "mustBloodSugarLevel2Any");
        e.B(view2);
        ImageView view3 = bind.mustBloodSugarLevel3Any;
        f.t(view3, "mustBloodSugarLevel3Any");
        e.B(view3);
        // Status 0 and 1 share icon 1, and 2 takes icon 2. Every other value, including 3,
        // negatives or large numbers, falls through default to icon 3.
        switch (this.$response.getStatus()) {
            case 0:
            case 1:
                f.t(view, "mustBloodSugarLevel1Any");
                e.J(view);
                break;
            case 2:
                f.t(view2, "mustBloodSugarLevel2Any");
                e.J(view2);
                break;
            default:
                f.t(view3, "mustBloodSugarLevel3Any");
                e.J(view3);
                break;
        }
        // This switch uses the same mapping as the one above and passes the same icon to e.J a
        // second time. It also sets the tip: low for 0 and 1, normal for 2, high otherwise.
        switch (this.$response.getStatus()) {
            case 0:
            case 1:
                f.t(view, "mustBloodSugarLevel1Any");
                e.J(view);
                TextView textView = bind.tvTip;
                textView.setText("血糖水平较低，请补充含糖食物并及时检测！");
                break;
            case 2:
                f.t(view2, "mustBloodSugarLevel2Any");
                e.J(view2);
                TextView textView2 = bind.tvTip;
                textView2.setText("血糖水平正常，请继续保持健康的生活方式！");
                break;
            default:
                f.t(view3, "mustBloodSugarLevel3Any");
                e.J(view3);
                TextView textView3 = bind.tvTip;
                textView3.setText("血糖水平较高，请遵医嘱进行管理！");
                break;
        }
        // Colors are looked up with the raw status value, not the three-way icon mapping. The
        // secondary color goes to the tip and label, and the main color to the name, reading and
        // indicator.
        TextView textView4 = bind.tvTip;
        textView4.setTextColor(WhxmBloodSugarFragment.getStatusSecondaryColor(this.this$0, this.$response.getStatus()));
        String status_name = this.$response.getStatus_name();
        if (status_name == null) {
            status_name = "未知";
        }
        TextView textView5 = bind.tvStatusName;
        textView5.setText(status_name);
        textView5.setTextColor(WhxmBloodSugarFragment.getStatusColor(this.this$0, this.$response.getStatus()));
        // A null mmol_num shows "--" but is still colored by status. On the blood pressure card, a
        // null reading keeps its earlier color instead.
        String mmol_num = this.$response.getMmol_num();
        if (mmol_num == null) {
            mmol_num = "--";
        }
        TextView textView6 = bind.tvMmolNum;
        textView6.setText(mmol_num);
        textView6.setTextColor(WhxmBloodSugarFragment.getStatusColor(this.this$0, this.$response.getStatus()));
        bind.tvMmolLabel.setTextColor(WhxmBloodSugarFragment.getStatusSecondaryColor(this.this$0, this.$response.getStatus()));
        bind.statusIndicator.setBackgroundColor(WhxmBloodSugarFragment.getStatusColor(this.this$0, this.$response.getStatus()));
        return Unit.INSTANCE;
    }
}
