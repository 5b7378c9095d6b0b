/*
 * Fills the blood pressure card of WhxmBloodPressureFragment from one BloodPressureBean. All six
 * level icons go to e.B first, and then only the icon for the record's status (0 to 5) goes to
 * e.J. A tip is picked by status, the name and readings are written with placeholders for null,
 * and the indicator, name and tip are colored by status. The systolic and diastolic numbers are
 * colored from their own value ranges, so they can differ from the status color. Every run reads
 * the fragment's mDataBinding and throws if it is unset.
 */
package app.health.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.c;
import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.FragmentWhxmBloodPressureBinding;
import com.ralterix.android.health.ui.fragment.WhxmBloodPressureFragment;
import com.ralterix.android.repository.network.api.model.BloodPressureBean;

import E4.o_2;
import N4.C_2;
import f0.f;
import kotlin.Unit;
import x4.i_2;

public final class BloodPressureStatusBinder extends i_2 implements o_2 {
    /**
     * The record shown; create carries it into each new instance, so an instance always renders
     * the same record.
     */
    public final BloodPressureBean $response;
    public final WhxmBloodPressureFragment this$0;

    public BloodPressureStatusBinder(com.ralterix.android.health.ui.fragment.WhxmBloodPressureFragment whxmBloodPressureFragment, BloodPressureBean bloodPressureBean, v4.e continuation) {
        super(2, continuation);
        this.this$0 = whxmBloodPressureFragment;
        this.$response = bloodPressureBean;
    }

    @Override
    public final v4.e create(Object obj, v4.e continuation) {
        return new BloodPressureStatusBinder(this.this$0, this.$response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores its first argument. The run completes in one pass, and the result is
        // always Unit.INSTANCE whatever invokeSuspend returns.
        BloodPressureStatusBinder bloodPressureStatusBinder = (BloodPressureStatusBinder) create((C_2) obj, (v4.e) obj2);
        Unit unit = Unit.INSTANCE;
        bloodPressureStatusBinder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.v(obj);
        FragmentWhxmBloodPressureBinding access$getMDataBinding = this.this$0.mDataBinding;
        // A null binding calls f.V, then throw null raises a NullPointerException before any view
        // changes.
        if (access$getMDataBinding == null) {
            f.V("mDataBinding");
            throw null;
        }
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
        // Since every icon was just passed to e.B, at most one icon reaches e.J after this switch.
        // A status outside 0 to 5, such as 6, matches no case and leaves only the e.B calls.
        switch (this.$response.getStatus()) {
            case 0:
                f.t(imageView, "mustBloodPressureLevel1Any");
                e.J(imageView);
                break;
            case 1:
                f.t(imageView2, "mustBloodPressureLevel2Any");
                e.J(imageView2);
                break;
            case 2:
                f.t(imageView3, "mustBloodPressureLevel3Any");
                e.J(imageView3);
                break;
            case 3:
                f.t(imageView4, "mustBloodPressureLevel4Any");
                e.J(imageView4);
                break;
            case 4:
                f.t(imageView5, "mustBloodPressureLevel5Any");
                e.J(imageView5);
                break;
            case 5:
                f.t(imageView6, "mustBloodPressureLevel6Any");
                e.J(imageView6);
                break;
        }
        // Status 0 gets the low-pressure tip, 1 the keep-it-up tip, and 2 to 5 the high-pressure
        // tip. Any other value, for example -1 or 6, gets the generic see-a-doctor tip. Each
        // branch re-reads mDataBinding and repeats the null check.
        int status = this.$response.getStatus();
        if (status == 0) {
            FragmentWhxmBloodPressureBinding access$getMDataBinding2 = this.this$0.mDataBinding;
            if (access$getMDataBinding2 == null) {
                f.V("mDataBinding");
                throw null;
            }
            access$getMDataBinding2.tvTip.setText("您的血压较低，若有不适，请及时就医");
        } else if (status != 1) {
            if (status == 2 || status == 3 || status == 4 || status == 5) {
                FragmentWhxmBloodPressureBinding access$getMDataBinding3 = this.this$0.mDataBinding;
                if (access$getMDataBinding3 == null) {
                    f.V("mDataBinding");
                    throw null;
                }
                access$getMDataBinding3.tvTip.setText("您的血压偏高，若有不适，请及时就医");
            } else {
                FragmentWhxmBloodPressureBinding access$getMDataBinding4 = this.this$0.mDataBinding;
                if (access$getMDataBinding4 == null) {
                    f.V("mDataBinding");
                    throw null;
                }
                access$getMDataBinding4.tvTip.setText("若数据准确,请及时就医");
            }
        } else {
            FragmentWhxmBloodPressureBinding access$getMDataBinding5 = this.this$0.mDataBinding;
            if (access$getMDataBinding5 == null) {
                f.V("mDataBinding");
                throw null;
            }
            access$getMDataBinding5.tvTip.setText("您今日的血压状况很好，尽量保持哦");
        }
        // A null name or reading falls back to 未知 or "--".
        String status_name = this.$response.getStatus_name();
        if (status_name == null) {
            status_name = "未知";
        }
        TextView textView = access$getMDataBinding.tvStatusName;
        textView.setText(status_name);
        // The name color comes from getStatusColor for the record's raw status, even for a status
        // that matched no icon.
        textView.setTextColor(WhxmBloodPressureFragment.getStatusColor(this.this$0, this.$response.getStatus()));
        String sbp_num = this.$response.getSbp_num();
        if (sbp_num == null) {
            sbp_num = "--";
        }
        TextView textView2 = access$getMDataBinding.tvSbpNum;
        textView2.setText(sbp_num);
        String dbp_num = this.$response.getDbp_num();
        if (dbp_num == null) {
            dbp_num = "--";
        }
        TextView textView3 = access$getMDataBinding.tvDbpNum;
        textView3.setText(dbp_num);
        // The indicator takes the main color and the tip the secondary color, both for the
        // record's own status.
        int q2 = WhxmBloodPressureFragment.getStatusColor(this.this$0, this.$response.getStatus());
        access$getMDataBinding.statusIndicator.setBackgroundColor(q2);
        int r2 = WhxmBloodPressureFragment.getStatusSecondaryColor(this.this$0, this.$response.getStatus());
        TextView textView4 = access$getMDataBinding.tvTip;
        textView4.setTextColor(r2);
        // A systolic value in the normal range keeps the colors of status 1
        String sbp_num2 = this.$response.getSbp_num();
        if (sbp_num2 != null) {
            // parseInt throws NumberFormatException for text that is not a plain integer, such as
            // "--" or "120.5". "110" lies in [90, 120) and gets the status-1 colors, while "120"
            // or "85" gets the record's status colors. A null value skips the block, so the number
            // keeps whatever color it had before.
            if (90 <= Integer.parseInt(sbp_num2) && Integer.parseInt(sbp_num2) < 120) {
                textView2.setTextColor(WhxmBloodPressureFragment.getStatusColor(this.this$0, 1));
                access$getMDataBinding.tvSbpLabel.setTextColor(WhxmBloodPressureFragment.getStatusSecondaryColor(this.this$0, 1));
            } else {
                textView2.setTextColor(WhxmBloodPressureFragment.getStatusColor(this.this$0, this.$response.getStatus()));
                access$getMDataBinding.tvSbpLabel.setTextColor(WhxmBloodPressureFragment.getStatusSecondaryColor(this.this$0, this.$response.getStatus()));
            }
        }
        // A diastolic value in the normal range keeps the colors of status 1
        String dbp_num2 = this.$response.getDbp_num();
        if (dbp_num2 != null) {
            // Diastolic uses the range [60, 80): "70" gets the status-1 colors, while "80" gets
            // the record's status colors. The label always follows its number.
            if (60 <= Integer.parseInt(dbp_num2) && Integer.parseInt(dbp_num2) < 80) {
                textView3.setTextColor(WhxmBloodPressureFragment.getStatusColor(this.this$0, 1));
                access$getMDataBinding.tvDbpLabel.setTextColor(WhxmBloodPressureFragment.getStatusSecondaryColor(this.this$0, 1));
            } else {
                textView3.setTextColor(WhxmBloodPressureFragment.getStatusColor(this.this$0, this.$response.getStatus()));
                access$getMDataBinding.tvDbpLabel.setTextColor(WhxmBloodPressureFragment.getStatusSecondaryColor(this.this$0, this.$response.getStatus()));
            }
        }
        return Unit.INSTANCE;
    }
}
