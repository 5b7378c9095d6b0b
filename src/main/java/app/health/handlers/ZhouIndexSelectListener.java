/*
 * Reacts to an index chosen in an IndexZhouTextAdapter list. In mode 0 it reads the chosen item's
 * value from an AddBloodOxygenRecordActivity's adapter and stores it in lowBoundary. It then calls
 * access$updateStatusView with 1, 2 or 3 by comparing the value with the activity's normalMin,
 * goodMin, maxValue and sufficientMax fields.
 */
package app.health.handlers;

import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.views.gallery.IndexZhouTextAdapter;

import app.health.gallery.IndexItem;
import app.health.gallery.OnIndexSelectedListener;

// 索引选择监听：选中血氧数值后按区间更新状态
// 规则：< 下限 → 1 / [正常下限, 正常上限] → 2 / > 上限 → 3
public final class ZhouIndexSelectListener implements OnIndexSelectedListener {
    
    /**
     * Set at construction; mode 0 needs the activity to be an AddBloodOxygenRecordActivity,
     * because it is cast without a check.
     */
    public final int mode;
    public final BaseActivity activity;
    
    public ZhouIndexSelectListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onIndexSelected(int selectedIndex) {
        switch (mode) {
            case 0: {
                AddBloodOxygenRecordActivity activity = (AddBloodOxygenRecordActivity) this.activity;
                IndexZhouTextAdapter zhouTextAdapter = activity.zhouTextAdapter;
                // A null adapter ends the call at throw null before lowBoundary changes.
                if (zhouTextAdapter == null) {
                    f0.f.V("zhouTextAdapter");
                    throw null;
                } else {
                    // selectedIndex must be a valid dataList index; the value is stored even
                    // when no level branch below applies.
                    int value = ((IndexItem) zhouTextAdapter.dataList.get(selectedIndex)).value;
                    activity.lowBoundary = value;
                    // Checks run in the order low, normal, high. A value that fits none of them
                    // leaves the level unchanged.
                    if (value < activity.normalMin) {
                        AddBloodOxygenRecordActivity.access$updateStatusView(activity, 1);
                    } else {
                        // Take normalMin 90, goodMin 95, maxValue 100 and sufficientMax 100: a
                        // value of 85 gives 1, 97 gives 2, and 92 makes no call.
                        int normalMin = activity.goodMin;
                        int normalMax = activity.maxValue;
                        if (normalMin <= value && value <= normalMax) {
                            AddBloodOxygenRecordActivity.access$updateStatusView(activity, 2);
                        } else {
                            if (value > activity.sufficientMax) {
                                AddBloodOxygenRecordActivity.access$updateStatusView(activity, 3);
                            }
                        }
                    }
                    return;
                }
            }
            default:
                AddBloodSugarRecordActivity bloodSugarActivity = (AddBloodSugarRecordActivity) activity;
                f0.f.V("zhouTextAdapter");
                throw null;
        }
    }
}
