package androidx.constraintlayout.helper.widget;

import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment;
import com.ralterix.android.health.ui.fragment.BloodSugarRecordFragment;

/**
 * App end actions that R8 placed in this package, chosen by kind: 9 and 10 hide the mask of
 * BloodPressureRecordFragment / BloodSugarRecordFragment once RecordPopupDismissListener has faded it out.
 */
public final class a_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 9) {
            ((BloodPressureRecordFragment) owner).maskView.setVisibility(android.view.View.GONE);
        } else {
            ((BloodSugarRecordFragment) owner).maskView.setVisibility(android.view.View.GONE);
        }
    }
}
