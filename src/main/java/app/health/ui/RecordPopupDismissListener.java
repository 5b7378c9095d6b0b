/*
 * Popup dismiss listener that fades a record fragment's maskView back to transparent when the
 * popup closes. The variant decides which fragment type the stored BaseFragment is cast to. For
 * either type, the view is animated to alpha 0 over 300 ms, with an end action built from the
 * fragment and a per-type int.
 */
package app.health.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment;
import com.ralterix.android.health.ui.fragment.BloodSugarRecordFragment;

public final class RecordPopupDismissListener implements PopupWindow.OnDismissListener {
    /**
     * This value must match the fragment passed in, because the cast happens only when the popup
     * is dismissed.
     */
    public final int variant; // 0 = BloodPressureRecordFragment, otherwise BloodSugarRecordFragment
    public final BaseFragment fragment;

    public RecordPopupDismissListener(BaseFragment f, int variant) {
        this.variant = variant;
        this.fragment = f;
    }

    @Override
    public final void onDismiss() {
        int variant = this.variant;
        BaseFragment fg = this.fragment;
        switch (variant) {
            case 0: {
                // fade out the mask view
                BloodPressureRecordFragment f = (BloodPressureRecordFragment) fg;
                f0.f.u(f, "this$0");
                View maskView = f.maskView;
                // maskView is read from the fragment at each dismissal, so it must be non-null by
                // the time the popup closes.
                f0.f.r(maskView);
                // The end action runs after the 300 ms fade finishes. The int 9 here and 10 in the
                // other branch are the only difference between the two end actions.
                maskView.animate().alpha(0.0f).withEndAction(new androidx.constraintlayout.helper.widget.a_2(f, 9)).setDuration(300L).start();
                return;
            }
            default: {
                // fade out the mask view
                BloodSugarRecordFragment f = (BloodSugarRecordFragment) fg;
                f0.f.u(f, "this$0");
                View maskView = f.maskView;
                f0.f.r(maskView);
                // This mirrors the blood pressure branch, with the same duration and target alpha.
                maskView.animate().alpha(0.0f).withEndAction(new androidx.constraintlayout.helper.widget.a_2(f, 10)).setDuration(300L).start();
                return;
            }
        }
    }
}
