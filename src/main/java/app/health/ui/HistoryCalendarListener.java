/*
 * Calendar callback for HistoryFragment that serves one of two charts on the history screen,
 * chosen by the variant given at construction. A click on a day opens a value dialog built from
 * that day's calendar fields. The non-click path rewrites the month header in the
 * FragmentHistoryBinding and starts a load coroutine for the shown month, passing it the matching
 * view model's viewModelScope. The fragment and binding come from the constructor and are read on
 * every callback.
 */
package app.health.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.ralterix.android.health.databinding.FragmentHistoryBinding;
import com.ralterix.android.health.ui.fragment.HistoryFragment;

import app.ui.DateUtils;
import app.ui.DialogHelper;

public final class HistoryCalendarListener implements d2.m_2 {
    // 0 = 血糖, 其他 = 血压
    public final int variant;
    public final HistoryFragment fragment;
    public final FragmentHistoryBinding binding;

    public HistoryCalendarListener(HistoryFragment f, FragmentHistoryBinding b, int variant) {
        this.variant = variant;
        this.fragment = f;
        this.binding = b;
    }

    @Override
    public final void d(d2.e calendar, boolean isClick) {
        int variant = this.variant;
        // Only 0 is a distinct case. Every other value, not just 1, takes the default branch.
        switch (variant) {
            case 0:
                f0.f.u(calendar, "calendar");
                if (isClick) {
                    // 点击事件：显示详情
                    if (calendar.c()) {
                        Context context = this.fragment.requireContext();
                        f0.f.t(context, "requireContext(...)");
                        int bloodSugar = calendar.i;
                        String statusName = calendar.m;
                        f0.f.t(statusName, "getStatusName(...)");
                        String mmolNum = calendar.p;
                        f0.f.t(mmolNum, "getMmolNum(...)");
                        // Here the int comes right after the context, followed by the status name
                        // and the mmol string. showInfoDialog below uses a different argument
                        // order.
                        DialogHelper.showValueDialog(context, bloodSugar, statusName, mmolNum);
                    }
                } else {
                    // 滑动事件：更新日期显示 + 重新加载数据
                    TextView dateText = this.binding.bloodSugarDateText;
                    int year = calendar.a;
                    // The header is the year, then the literal 年/, then DateUtils.padTwoDigits
                    // applied to calendar.b, then 月.
                    String yearText = year + "年/" + DateUtils.padTwoDigits(calendar.b) + "月";
                    dateText.setText(yearText);

                    // The same two calendar fields go through DateUtils.formatYearMonth to form
                    // the string the load coroutine receives. The header and the reloaded month
                    // therefore come from one calendar object.
                    String dateString = DateUtils.formatYearMonth(calendar.a, calendar.b);
                    // LoadBloodSugarCoroutine gets the fragment and the month string, and it is
                    // handed to f0.d_2.v together with the blood sugar view model's
                    // viewModelScope.
                    f0.d_2.v(ViewModelKt.getViewModelScope(this.fragment.getBloodSugarViewModel()), null, 0, new LoadBloodSugarCoroutine(this.fragment, dateString, null), 3);
                }
                return;
            default:
                f0.f.u(calendar, "calendar");
                if (isClick) {
                    // 点击事件：显示详情
                    if (calendar.c()) {
                        Context context = this.fragment.requireContext();
                        f0.f.t(context, "requireContext(...)");
                        int bloodPressure = calendar.i;
                        String statusName = calendar.m;
                        f0.f.t(statusName, "getStatusName(...)");
                        String sbpNum = calendar.n;
                        f0.f.t(sbpNum, "getSbpNum(...)");
                        String dbpNum = calendar.o;
                        f0.f.t(dbpNum, "getDbpNum(...)");
                        // showInfoDialog takes the status name before the int, with the two
                        // pressure strings on either side of it.
                        DialogHelper.showInfoDialog(context, statusName, sbpNum, bloodPressure, dbpNum);
                    }
                } else {
                    // 滑动事件：更新日期显示 + 重新加载数据
                    TextView dateText = this.binding.bloodPressureDateText;
                    int year = calendar.a;
                    String yearText = year + "年/" + DateUtils.padTwoDigits(calendar.b) + "月";
                    dateText.setText(yearText);

                    String dateString = DateUtils.formatYearMonth(calendar.a, calendar.b);
                    // Apart from the blood pressure view model's scope and
                    // LoadBloodPressureCoroutine, this mirrors the blood sugar reload.
                    f0.d_2.v(ViewModelKt.getViewModelScope(this.fragment.getBloodPressureViewModel()), null, 0, new LoadBloodPressureCoroutine(this.fragment, dateString, null), 3);
                }
                return;
        }
    }

    @Override
    public final void e(d2.e calendar) {
    }
}
