/*
 * Shows a scatter chart of blood pressure or blood sugar readings over a 7- or 15-day date range.
 * The TYPE_IS_PRESSURE argument, read in initViews, picks the kind of data, and selectedTab picks
 * the span. loadChartData styles the chart, builds the query map and starts a chart task in the
 * matching view model's scope. It runs from initViews and again on every onResume. The two range
 * buttons get ChartModeClickListener objects that hold the binding and this fragment.
 */
package com.ralterix.android.health.ui.fragment.phonebloodpressuresugar;

import app.health.ui.ViewModelLookup;

import app.mivorix.bps.BloodPressureChartTask;
import app.mivorix.bps.BloodSugarChartTask;
import app.mivorix.bps.ChartModeClickListener;

import app.ui.DateUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.github.mikephil.charting.charts.ScatterChart;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentPhoneBpsTableBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import f0.f;

import java.util.HashMap;

import r4.d_2;

import com.bumptech.glide.e;

public final class PhoneBpsTableFragment extends BaseFragment {
    public static final int defaultTab = 0;
    /**
     * Assigned only in onCreateView. initViews, initAdapter and loadChartData throw when it is
     * still null, so onCreateView must run first.
     */
    public FragmentPhoneBpsTableBinding binding;
    public float scale = 1.0F;
    /**
     * Lookup 25 backs the sugar model and 26 the pressure model; loadChartData casts each
     * getValue() result to BloodSugarViewModel or BloodPressureViewModel.
     */
    public final d_2 sugarViewModel = f.O(r4.e.SYNCHRONIZED, new ViewModelLookup(this, 25));
    public final d_2 pressureViewModel = f.O(r4.e.SYNCHRONIZED, new ViewModelLookup(this, 26));
    /**
     * 0, the default, makes loadChartData ask for a 7-day range; any other value asks for 15 days.
     */
    public int selectedTab;
    /**
     * Stays true when the fragment has no arguments or the key is absent, so the pressure chart is
     * the default.
     */
    public boolean isPressure = true;

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key's default is also true, matching the field's starting value.
            this.isPressure = arguments.getBoolean("TYPE_IS_PRESSURE", true);
        }
        FragmentPhoneBpsTableBinding b = this.binding;
        if (b == null) {
            f.V("mDataBinding");
            throw null;
        }
        // The 7-day button starts selected to match selectedTab's default of 0.
        b.btn7days.setSelected(true);
        b.btn15days.setSelected(false);
        loadChartData();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        f.u(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_phone_bps_table, viewGroup, false);
        int i = R.id.btn_15days;
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.btn_15days);
        if (textView != null) {
            i = R.id.btn_7days;
            TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.btn_7days);
            if (textView2 != null) {
                i = R.id.line_chat;
                ScatterChart scatterChart = ViewBindings.findChildViewById(inflate, R.id.line_chat);
                if (scatterChart != null) {
                    this.binding = new FragmentPhoneBpsTableBinding((ShapeLinearLayout) inflate, textView, textView2, scatterChart);
                    f.t(inflate, "getRoot(...)");
                    return inflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume so the chart reflects data added while the fragment was in the
        // background.
        loadChartData();
    }

    @Override
    public void initAdapter() {
        FragmentPhoneBpsTableBinding b = this.binding;
        if (b == null) {
            f.V("mDataBinding");
            throw null;
        }
        TextView textView = b.btn7days;
        f.t(textView, "btn7days");
        // The 7-day button gets mode 0 and the 15-day button mode 1, each with the binding and
        // this fragment.
        e.F(textView, new ChartModeClickListener(b, this, 0));
        TextView textView2 = b.btn15days;
        f.t(textView2, "btn15days");
        e.F(textView2, new ChartModeClickListener(b, this, 1));
    }

    public final void loadChartData() {
        FragmentPhoneBpsTableBinding b = this.binding;
        if (b == null) {
            f.V("mDataBinding");
            throw null;
        }
        ScatterChart scatterChart = b.lineChat;
        scatterChart.setDrawGridBackground(false);
        scatterChart.setDrawBorders(false);
        scatterChart.setScaleEnabled(true);
        scatterChart.setTouchEnabled(false);
        scatterChart.setDragEnabled(true);
        scatterChart.getDescription().a = false;
        scatterChart.getAxisRight().a = false;
        scatterChart.getLegend().a = true;
        // Text the chart shows while it has no data; it reads "no data yet" in Chinese.
        scatterChart.setNoDataText("暂无数据");
        Paint paint = scatterChart.h;
        if (paint == null) {
            paint = null;
        }
        Context requireContext = requireContext();
        f.t(requireContext, "requireContext(...)");
        // Size is 14 scaled by screen density plus 0.5 pixels. For example, density 2.0 gives 28.5
        // px.
        paint.setTextSize(0.5f + (14 * requireContext.getResources().getDisplayMetrics().density));
        scatterChart.setNoDataTextColor(Color.parseColor("#999999"));
        scatterChart.getXAxis().s = false;
        scatterChart.getXAxis().i = Color.parseColor("#F2F2F2");
        scatterChart.getXAxis().r = false;
        scatterChart.getXAxis().F = 5;
        scatterChart.getXAxis().a();
        scatterChart.getXAxis().e = Color.parseColor("#999999");
        HashMap hashMap = new HashMap();
        // Asks for a 7-day range when selectedTab is 0, otherwise 15 days. The pair's a and b
        // become beginDate and endDate.
        r4.f dateRange = DateUtils.getDateRange(this.selectedTab == 0 ? 7L : 15L);
        String str = (String) dateRange.a;
        String str2 = (String) dateRange.b;
        hashMap.put("beginDate", str);
        hashMap.put("endDate", str2);
        // Requests only the first page, with a page size of 200.
        hashMap.put("page", "1");
        hashMap.put("pageSize", "200");
        // isPressure picks both the view model whose viewModelScope is used and the chart task
        // that receives the query map. Pressure uses BloodPressureChartTask, and sugar uses
        // BloodSugarChartTask.
        if (this.isPressure) {
            f0.d_2.v(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.pressureViewModel.getValue()), null, 0, new BloodPressureChartTask(this, hashMap), 3);
        } else {
            f0.d_2.v(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.sugarViewModel.getValue()), null, 0, new BloodSugarChartTask(this, hashMap), 3);
        }
    }
}
