/*
 * Shows blood pressure and blood sugar summaries, each with a 7, 30 or 90 day record range, along
 * with a banner ad container and a VIP entry. onCreateView builds the binding by looking up each
 * required child view and throws if any is missing. initViews then fixes year, month and day from
 * the clock, and the load methods turn year and month into a year-month key. Loading runs from
 * initListeners and again on every BloodPressureSugarEvent: each measurement gets a month request
 * plus a range request, both passed with its view model's viewModelScope. The static refresh
 * methods restyle the three tabs from bpRangeIndex or bsRangeIndex and then rerun that range load.
 */
package com.ralterix.android.health.ui.fragment.bloodandpressure;

import C0.c;

import factory.FragmentLazyFactory;

import pressure.LoadBloodPressureDataAction;
import pressure.LoadBloodPressureRangeAction;
import pressure.LoadBloodSugarDataAction;
import pressure.LoadBloodSugarRangeAction;
import pressure.NewBloodPressureClickAction;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.databinding.FragmentNewBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import f0.f;

import ads.AdLoader;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.callbacks.CallbackDispatcher;

import app.ui.DateUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import r4.d_2;
import r4.e;

import events.BloodPressureSugarEvent;

// 新版血压/血糖 Fragment
public final class NewBloodPressureFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set only in onCreateView. Every other method that touches views reads it without a null
     * check, so none of them may run before the view is created.
     */
    public FragmentNewBloodPressureBinding mDataBinding;

    /**
     * Read through getValue() and cast to BloodPressureViewModel. Its viewModelScope is the scope
     * passed with both blood pressure requests.
     */
    public final d_2 bloodPressureViewModel;

    /**
     * Read through getValue() and cast to BloodSugarViewModel. Its viewModelScope is the scope
     * passed with both blood sugar requests.
     */
    public final d_2 bloodSugarViewModel;

    public final d_2 vipViewModel;

    /**
     * Set from the clock in initViews and not changed anywhere else in this class. Month is
     * 1-based because it comes from pattern M, so March gives 3. Until initViews runs, all three
     * are 0, and the load methods would format those zeros.
     */
    public int year;
    public int month;
    public int day;

    /**
     * Read in initViews and cast to VasdollyChannelProvider to get the channel string.
     */
    public final d_2 channelProvider;

    public NewBloodPressureFragment() {
        // The same SYNCHRONIZED mode goes to every f.O call. Each FragmentLazyFactory gets this
        // fragment and a distinct number from 16 to 20.
        e mode = e.SYNCHRONIZED;
        bloodPressureViewModel = f.O(mode, new FragmentLazyFactory(this, 16));
        bloodSugarViewModel = f.O(mode, new FragmentLazyFactory(this, 17));
        vipViewModel = f.O(mode, new FragmentLazyFactory(this, 18));
        f.O(mode, new FragmentLazyFactory(this, 19));
        channelProvider = f.O(mode, new FragmentLazyFactory(this, 20));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(2131493049, group, false);
        // 记录当前查找的 id，找不到时用于报错
        int id;
        // Each lookup assigns id before it searches, so a break leaves id holding the first
        // missing view for the message after the block. Success returns from inside the block, so
        // the code after it runs only on failure.
        missingId:
        {
            id = 2131297754;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(view, id);
            if (mustAdFl == null) {
                break missingId;
            }
            id = 2131297791;
            ShapeTextView mustBp30Tv = ViewBindings.findChildViewById(view, id);
            if (mustBp30Tv == null) {
                break missingId;
            }
            id = 2131297792;
            ShapeTextView mustBp7Tv = ViewBindings.findChildViewById(view, id);
            if (mustBp7Tv == null) {
                break missingId;
            }
            id = 2131297793;
            ShapeTextView mustBp90Tv = ViewBindings.findChildViewById(view, id);
            if (mustBp90Tv == null) {
                break missingId;
            }
            id = 2131297794;
            TextView bpTextView1 = ViewBindings.findChildViewById(view, id);
            if (bpTextView1 == null) {
                break missingId;
            }
            id = 2131297795;
            ShapeFrameLayout mustBpAddAny = ViewBindings.findChildViewById(view, id);
            if (mustBpAddAny == null) {
                break missingId;
            }
            id = 2131297796;
            TextView bpTextView2 = ViewBindings.findChildViewById(view, id);
            if (bpTextView2 == null) {
                break missingId;
            }
            id = 2131297801;
            TextView bpTextView3 = ViewBindings.findChildViewById(view, id);
            if (bpTextView3 == null) {
                break missingId;
            }
            id = 2131297804;
            TextView mustBpMoreAny = ViewBindings.findChildViewById(view, id);
            if (mustBpMoreAny == null) {
                break missingId;
            }
            id = 2131297806;
            TextView bpTextView4 = ViewBindings.findChildViewById(view, id);
            if (bpTextView4 == null) {
                break missingId;
            }
            id = 2131297808;
            TextView bpTextView5 = ViewBindings.findChildViewById(view, id);
            if (bpTextView5 == null) {
                break missingId;
            }
            id = 2131297811;
            TextView bpTextView6 = ViewBindings.findChildViewById(view, id);
            if (bpTextView6 == null) {
                break missingId;
            }
            id = 2131297813;
            ShapeTextView mustBpTestAny = ViewBindings.findChildViewById(view, id);
            if (mustBpTestAny == null) {
                break missingId;
            }
            id = 2131297814;
            ShapeTextView mustBpTypeAny = ViewBindings.findChildViewById(view, id);
            if (mustBpTypeAny == null) {
                break missingId;
            }
            id = 2131297815;
            ShapeTextView mustBs30Tv = ViewBindings.findChildViewById(view, id);
            if (mustBs30Tv == null) {
                break missingId;
            }
            id = 2131297816;
            ShapeTextView mustBs7Tv = ViewBindings.findChildViewById(view, id);
            if (mustBs7Tv == null) {
                break missingId;
            }
            id = 2131297817;
            ShapeTextView mustBs90Tv = ViewBindings.findChildViewById(view, id);
            if (mustBs90Tv == null) {
                break missingId;
            }
            id = 2131297818;
            TextView bsTextView1 = ViewBindings.findChildViewById(view, id);
            if (bsTextView1 == null) {
                break missingId;
            }
            id = 2131297819;
            ShapeFrameLayout mustBsAddAny = ViewBindings.findChildViewById(view, id);
            if (mustBsAddAny == null) {
                break missingId;
            }
            id = 2131297820;
            TextView bsTextView2 = ViewBindings.findChildViewById(view, id);
            if (bsTextView2 == null) {
                break missingId;
            }
            id = 2131297825;
            TextView mustBsMoreAny = ViewBindings.findChildViewById(view, id);
            if (mustBsMoreAny == null) {
                break missingId;
            }
            id = 2131297827;
            TextView bsTextView3 = ViewBindings.findChildViewById(view, id);
            if (bsTextView3 == null) {
                break missingId;
            }
            id = 2131297829;
            TextView bsTextView4 = ViewBindings.findChildViewById(view, id);
            if (bsTextView4 == null) {
                break missingId;
            }
            id = 2131297830;
            ShapeTextView mustBsTestAny = ViewBindings.findChildViewById(view, id);
            if (mustBsTestAny == null) {
                break missingId;
            }
            id = 2131297831;
            TextView bsTextView5 = ViewBindings.findChildViewById(view, id);
            if (bsTextView5 == null) {
                break missingId;
            }
            id = 2131297832;
            ShapeTextView mustBsTypeAny = ViewBindings.findChildViewById(view, id);
            if (mustBsTypeAny == null) {
                break missingId;
            }
            // This view is required but not stored in the binding. initViews finds it again by the
            // same id with findViewById.
            id = 2131297864;
            if ((ShapeLinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131297896;
            TextView mustBpTimeAny = ViewBindings.findChildViewById(view, id);
            if (mustBpTimeAny == null) {
                break missingId;
            }
            id = 2131297898;
            FrameLayout mustVipAny = ViewBindings.findChildViewById(view, id);
            if (mustVipAny == null) {
                break missingId;
            }
            id = 2131297899;
            ImageView mustVipCloseAny = ViewBindings.findChildViewById(view, id);
            if (mustVipCloseAny == null) {
                break missingId;
            }
            FrameLayout root = (FrameLayout) view;
            // Arguments must follow the binding constructor's parameter order. Many of them share
            // the type TextView or ShapeTextView, so swapping two would still compile but would
            // bind the wrong views.
            mDataBinding = new FragmentNewBloodPressureBinding(root,
                    mustAdFl, mustBp30Tv, mustBp7Tv, mustBp90Tv, bpTextView1,
                    mustBpAddAny, bpTextView2, bpTextView3, mustBpMoreAny, bpTextView4,
                    bpTextView5, bpTextView6, mustBpTestAny, mustBpTypeAny, mustBs30Tv,
                    mustBs7Tv, mustBs90Tv, bsTextView1, mustBsAddAny, bsTextView2,
                    mustBsMoreAny, bsTextView3, bsTextView4, mustBsTestAny, bsTextView5,
                    mustBsTypeAny, mustBpTimeAny, mustVipAny, mustVipCloseAny);
            return root;
        }
        // Reached only through a break. For example, if the lookup for 2131297791 fails, the
        // message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void initViews() {
        // One timestamp feeds all four formats, so year, month, day and the displayed text
        // describe the same instant even if the call straddles midnight.
        long currentTime = System.currentTimeMillis();
        // Patterns M and d give unpadded numbers, so the fifth day parses as 5. The display text
        // below uses the zero-padded MM and dd instead.
        year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.getDefault()).format(currentTime));
        month = Integer.parseInt(new SimpleDateFormat("M", Locale.getDefault()).format(currentTime));
        day = Integer.parseInt(new SimpleDateFormat("d", Locale.getDefault()).format(currentTime));

        // 初始化日期显示
        String dateDisplay = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(currentTime);
        mDataBinding.mustBpTimeAny.setText(dateDisplay);

        // 渠道为 003 时隐藏该视图
        View channelView = mDataBinding.rootView.findViewById(2131297864);
        // The channel is compared by calling equals on the literal, so a null channel just skips
        // the hiding. The null check on channelView also lets a layout without this view skip
        // instead of failing.
        if ("003".equals(((VasdollyChannelProvider) channelProvider.getValue()).getChannel()) && channelView != null) {
            com.bumptech.glide.e.B(channelView);
        }
    }

    @Override
    public final void loadData() {
        // Loads the banner into mustAdFl. onRefresh repeats the same call.
        AdLoader.loadBanner(requireActivity(), mDataBinding.mustAdFl, null, 28);
    }

    @Override
    public final void initListeners() {
        // This hook loads data, while initAdapter only wires the click handlers. Both loads read
        // year and month, so initViews must have run first.
        loadBloodPressureData();
        loadBloodSugarData();
    }

    @Override
    public final void initAdapter() {
        // 加血压
        com.bumptech.glide.e.F(mDataBinding.mustBpAddAny, new NewBloodPressureClickAction(this, 6));
        // 加血糖
        com.bumptech.glide.e.F(mDataBinding.mustBsAddAny, new NewBloodPressureClickAction(this, 7));
        // 血压 类型
        com.bumptech.glide.e.F(mDataBinding.mustBpTypeAny, new NewBloodPressureClickAction(this, 8));
        // 血糖 类型
        com.bumptech.glide.e.F(mDataBinding.mustBsTypeAny, new NewBloodPressureClickAction(this, 9));
        // 血压 测量
        com.bumptech.glide.e.F(mDataBinding.mustBpTestAny, new NewBloodPressureClickAction(this, 10));
        // 血糖 测量
        com.bumptech.glide.e.F(mDataBinding.mustBsTestAny, new NewBloodPressureClickAction(this, 11));
        // 血压 7/30/90 时间范围
        com.bumptech.glide.e.F(mDataBinding.mustBp7Tv, new NewBloodPressureClickAction(this, 12));
        // Only the number passed with this fragment differs between the
        // NewBloodPressureClickAction handlers. The blood pressure tabs use 12 to 14 and the blood
        // sugar tabs use 0 to 2, both in 7, 30, 90 order.
        com.bumptech.glide.e.F(mDataBinding.mustBp30Tv, new NewBloodPressureClickAction(this, 13));
        com.bumptech.glide.e.F(mDataBinding.mustBp90Tv, new NewBloodPressureClickAction(this, 14));
        // 血糖 7/30/90 时间范围
        com.bumptech.glide.e.F(mDataBinding.mustBs7Tv, new NewBloodPressureClickAction(this, 0));
        com.bumptech.glide.e.F(mDataBinding.mustBs30Tv, new NewBloodPressureClickAction(this, 1));
        com.bumptech.glide.e.F(mDataBinding.mustBs90Tv, new NewBloodPressureClickAction(this, 2));
        // 血压 更多记录
        com.bumptech.glide.e.F(mDataBinding.mustBpMoreAny, new NewBloodPressureClickAction(this, 3));
        // 血糖 更多记录
        com.bumptech.glide.e.F(mDataBinding.mustBsMoreAny, new NewBloodPressureClickAction(this, 4));
        // VIP 入口
        com.bumptech.glide.e.F(mDataBinding.mustVipAny, new NewBloodPressureClickAction(this, 5));
        // 关闭 VIP 入口
        com.bumptech.glide.e.F(mDataBinding.mustVipCloseAny, new CallbackDispatcher(mDataBinding, 29));
    }

    @Override
    public final void onRefresh() {
        // Made visible explicitly before the banner reload, because onAdShown may have changed the
        // container and has removed its child views.
        mDataBinding.mustAdFl.setVisibility(View.VISIBLE);
        AdLoader.loadBanner(requireActivity(), mDataBinding.mustAdFl, null, 28);
    }

    @Override
    public final void onAdShown() {
        // Empties the container once an ad is shown. loadData and onRefresh are the two paths here
        // that load a banner into it again.
        com.bumptech.glide.e.A(mDataBinding.mustAdFl);
        mDataBinding.mustAdFl.removeAllViews();
    }


    // EventBus 支持
    @Override
    public final boolean usesEventBus() {
        return true;
    }

    /**
     * 接收血压/血糖事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        // The event's content is ignored. Any BloodPressureSugarEvent reloads the month data and
        // the range records for both measurements, delivered on the main thread.
        loadBloodPressureData();
        loadBloodSugarData();
    }


    // ==== 血压 ====
    public int bpRangeIndex; // 0=7天 1=30天 其他=90天
    public final void loadBloodPressureData() {
        // Uses the year and month fixed in initViews, not the current date, so a screen left open
        // past a month boundary keeps requesting the earlier month.
        String yearMonth = DateUtils.formatYearMonth(year, month);
        f0.d_2.v(ViewModelKt.getViewModelScope((BloodPressureViewModel) bloodPressureViewModel.getValue()), null, 0,
                new LoadBloodPressureDataAction(this, yearMonth), 3);
        // Every month reload also refreshes the range records for the current bpRangeIndex.
        loadBpRecords();
    }

    public final void loadBpRecords() {
        // bpRangeIndex starts at 0, so the first load covers 7 days. Values such as -1 or 5 fall
        // through to 90, which matches refreshBpRangeTabs highlighting the 90-day tab for them.
        int index = bpRangeIndex;
        r4.f dateRange = DateUtils.getDateRange(index != 0 ? index != 1 ? 90L : 30L : 7L);
        // Start and end are read from the range's a and b fields as strings. If getDateRange
        // stores anything else there, these casts throw ClassCastException.
        String startTime = (String) dateRange.a;
        String endTime = (String) dateRange.b;
        f0.d_2.v(ViewModelKt.getViewModelScope((BloodPressureViewModel) bloodPressureViewModel.getValue()), null, 0,
                new LoadBloodPressureRangeAction(this, startTime, endTime), 3);
    }


    // ==== 血糖 ====
    public int bsRangeIndex;
    public final void loadBloodSugarData() {
        // Same flow as loadBloodPressureData, but with BloodSugarViewModel and the blood sugar
        // actions. Year and month again come from initViews.
        String yearMonth = DateUtils.formatYearMonth(year, month);
        f0.d_2.v(ViewModelKt.getViewModelScope((BloodSugarViewModel) bloodSugarViewModel.getValue()), null, 0,
                new LoadBloodSugarDataAction(this, yearMonth), 3);
        loadBsRecords();
    }

    public final void loadBsRecords() {
        // Same index-to-days mapping as loadBpRecords. bsRangeIndex also starts at 0, so the first
        // blood sugar range is 7 days.
        int index = bsRangeIndex;
        r4.f dateRange = DateUtils.getDateRange(index != 0 ? index != 1 ? 90L : 30L : 7L);
        String startTime = (String) dateRange.a;
        String endTime = (String) dateRange.b;
        f0.d_2.v(ViewModelKt.getViewModelScope((BloodSugarViewModel) bloodSugarViewModel.getValue()), null, 0,
                new LoadBloodSugarRangeAction(this, startTime, endTime), 3);
    }

    // ==== Tab 切换 ====
    public static final void refreshBpRangeTabs(NewBloodPressureFragment fragment) {
        // 血压 7/30/90 天切换：改变选中 tab 颜色
        int tabBg = Color.parseColor("#00000000");
        int tabText = Color.parseColor("#999999");
        int tabSelectedBg = Color.parseColor("#FFFFFF");
        int tabSelectedText = Color.parseColor("#009DFF");
        FragmentNewBloodPressureBinding binding = fragment.mDataBinding;
        // All three tabs are reset to the unselected style first, so exactly one ends up
        // highlighted whichever tab was selected before.
        applyTabStyle(binding.mustBp7Tv, tabBg, tabText);
        applyTabStyle(binding.mustBp30Tv, tabBg, tabText);
        applyTabStyle(binding.mustBp90Tv, tabBg, tabText);
        // Any index other than 0 or 1 selects the 90-day tab, matching the days chosen in
        // loadBpRecords.
        int index = fragment.bpRangeIndex;
        if (index == 0) {
            applyTabStyle(binding.mustBp7Tv, tabSelectedBg, tabSelectedText);
        } else if (index == 1) {
            applyTabStyle(binding.mustBp30Tv, tabSelectedBg, tabSelectedText);
        } else {
            applyTabStyle(binding.mustBp90Tv, tabSelectedBg, tabSelectedText);
        }
        // Restyling and reloading happen together here. A caller that changes bpRangeIndex and
        // then calls this gets both the tab colours and the records updated.
        fragment.loadBpRecords();
    }

    /**
     * Blood sugar counterpart of refreshBpRangeTabs. It reads bsRangeIndex, styles the blood sugar
     * tabs and ends with loadBsRecords.
     */
    public static final void refreshBsRangeTabs(NewBloodPressureFragment fragment) {
        int tabBg = Color.parseColor("#00000000");
        int tabText = Color.parseColor("#999999");
        int tabSelectedBg = Color.parseColor("#FFFFFF");
        int tabSelectedText = Color.parseColor("#009DFF");
        FragmentNewBloodPressureBinding binding = fragment.mDataBinding;
        // Reset first for the same reason as in refreshBpRangeTabs, so only the tab chosen below
        // stays highlighted.
        applyTabStyle(binding.mustBs7Tv, tabBg, tabText);
        applyTabStyle(binding.mustBs30Tv, tabBg, tabText);
        applyTabStyle(binding.mustBs90Tv, tabBg, tabText);
        // Index 0 highlights 7 days, 1 highlights 30, and anything else highlights 90, as in
        // loadBsRecords.
        int index = fragment.bsRangeIndex;
        if (index == 0) {
            applyTabStyle(binding.mustBs7Tv, tabSelectedBg, tabSelectedText);
        } else if (index == 1) {
            applyTabStyle(binding.mustBs30Tv, tabSelectedBg, tabSelectedText);
        } else {
            applyTabStyle(binding.mustBs90Tv, tabSelectedBg, tabSelectedText);
        }
        fragment.loadBsRecords();
    }

    private static void applyTabStyle(ShapeTextView tv, int bgColor, int textColor) {
        c shapeBuilder = tv.getShapeBuilder();
        // A view without a shape builder keeps its current background. Only its text colour
        // changes.
        if (shapeBuilder != null) {
            shapeBuilder.b = bgColor;
            shapeBuilder.c(tv);
        }
        tv.setTextColor(textColor);
    }
}
