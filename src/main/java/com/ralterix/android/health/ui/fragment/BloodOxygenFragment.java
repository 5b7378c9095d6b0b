/*
 * A fragment that shows a month calendar with a text header, loads calendar data through a view
 * model, and hosts a feed ad in a frame container. onCreateView inflates the layout and stores the
 * binding in mDataBinding, and every other method reads that field, throwing if it is still null.
 * initAdapter attaches click and calendar-selection listeners. initListeners writes the year and
 * month header and starts a LoadCalendarDataCoroutine in the view model's scope, and a main-thread
 * RefreshEvent subscriber starts the same load for the selected date's month. loadData and
 * onRefresh request a feed ad into the container, and onAdShown empties it.
 */
package com.ralterix.android.health.ui.fragment;

import event.RefreshEvent;

import app.health.util.ActionDispatcher;

import app.health.handlers.LazyInitializer;

import ui.FragmentClickListener;
import app.health.ui.LoadCalendarDataCoroutine;
import app.health.ui.ViewClickListener;

import app.ui.DateUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentBloodOxygenBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinSupport;

import ads.AdLoader;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import lazy.LazyHolder;
import lazy.LazyMode;
import lazyinit.LazyValue;

public final class BloodOxygenFragment extends BaseFragment {

    public static final int INITIAL_VALUE;
    /**
     * Assigned only in onCreateView, once every required child view is found; each read below
     * checks it for null and throws an uninitialized-property exception naming "mDataBinding", so
     * the throw null after that call is never reached.
     */
    public FragmentBloodOxygenBinding mDataBinding;
    /**
     * Cast to BloodOxygenViewModel wherever it is read; the first getValue call runs the
     * initializer and later calls reuse the same instance.
     */
    public final LazyValue viewModel$delegate;
    public final LazyValue lazyValue$delegate;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * All three lazy values use the SYNCHRONIZED mode and a LazyInitializer bound to this
     * fragment; nothing here runs the initializers, so creating the fragment does no view-model
     * work.
     */
    public BloodOxygenFragment() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        viewModel$delegate = KotlinSupport.lazy(mode, new LazyInitializer(this, 21));
        // This lazy value is created but never kept.
        KotlinSupport.lazy(mode, new LazyInitializer(this, 22));
        lazyValue$delegate = KotlinSupport.lazy(mode, new LazyInitializer(this, 23));
    }

    /**
     * Attaches handlers to the back control, the two month-arrow images and the calendar; it needs
     * mDataBinding, so it only works after onCreateView.
     */
    @Override
    public final void initAdapter() {
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding = this.mDataBinding;
        if (fragmentBloodOxygenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // This view is looked up by a numeric ID rather than through a binding field; if the
        // layout lacks it, findViewById returns null and no listener is attached.
        View viewById = fragmentBloodOxygenBinding.root.findViewById(2131298179);
        if (viewById != null) {
            com.bumptech.glide.e.F(viewById, new FragmentClickListener(this, 0));
        }
        ImageView ivBloodOxygenLastMonth = fragmentBloodOxygenBinding.ivBloodOxygenLastMonth;
        Intrinsics.checkNotNullExpressionValue(ivBloodOxygenLastMonth, "ivBloodOxygenLastMonth");
        // Both month arrows use the same listener class with the binding as the first argument,
        // and differ only in the second argument, 0 for the last-month image and 1 for the
        // next-month image.
        com.bumptech.glide.e.F(ivBloodOxygenLastMonth, new ViewClickListener(fragmentBloodOxygenBinding, 0));
        ImageView ivBloodOxygenNextMonth = fragmentBloodOxygenBinding.ivBloodOxygenNextMonth;
        Intrinsics.checkNotNullExpressionValue(ivBloodOxygenNextMonth, "ivBloodOxygenNextMonth");
        com.bumptech.glide.e.F(ivBloodOxygenNextMonth, new ViewClickListener(fragmentBloodOxygenBinding, 1));
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding2 = this.mDataBinding;
        if (fragmentBloodOxygenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // iv_top_back is checked for presence in onCreateView but is not stored in the binding, so
        // it has to be found again by ID here.
        View viewById2 = fragmentBloodOxygenBinding2.root.findViewById(R.id.iv_top_back);
        if (viewById2 != null) {
            com.bumptech.glide.e.F(viewById2, new FragmentClickListener(this, 1));
        }
        // Date selections on the calendar go to an ActionDispatcher that holds this fragment, with
        // 2 as its second argument.
        fragmentBloodOxygenBinding.calendarView.setOnCalendarSelectListener(new ActionDispatcher(this, 2));
    }

    /**
     * Sets up the month header and starts the first data load, both from the calendar's current
     * year and month rather than from any selected date.
     */
    @Override
    public final void initListeners() {
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding = this.mDataBinding;
        if (fragmentBloodOxygenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Year and month are read once here and reused for the header text; the day value fetched
        // next is not stored.
        int curYear = fragmentBloodOxygenBinding.calendarView.getCurYear();
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding2 = this.mDataBinding;
        if (fragmentBloodOxygenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        int curMonth = fragmentBloodOxygenBinding2.calendarView.getCurMonth();
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding3 = this.mDataBinding;
        if (fragmentBloodOxygenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentBloodOxygenBinding3.calendarView.getCurDay();
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding4 = this.mDataBinding;
        if (fragmentBloodOxygenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The header is the year followed by 年/, then the month passed through
        // DateUtils.padTwoDigits, then 月; for year 2024 the text starts with 2024年/ and ends with
        // 月.
        fragmentBloodOxygenBinding4.tvCurrentMonth.setText(curYear + "年/" + DateUtils.padTwoDigits(curMonth) + "月");
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding5 = this.mDataBinding;
        if (fragmentBloodOxygenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CalendarView calendarView = fragmentBloodOxygenBinding5.calendarView;
        // The calendar's current year and month are read again and combined by
        // DateUtils.formatYearMonth into the key that LoadCalendarDataCoroutine receives.
        String yearMonth = DateUtils.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());
        // Reading the view model here creates it on first use; the coroutine runs in its
        // viewModelScope, so it is cancelled when that view model is cleared, not when this view
        // goes away.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodOxygenViewModel) this.viewModel$delegate.getValue()), null, 0, new LoadCalendarDataCoroutine(this, yearMonth, false, null), 3);
    }

    @Override
    public final void initViews() {
    }

    /**
     * Requests a feed ad into flBloodOxygenFeedad through AdLoader, using the host activity and
     * passing the same null and 28 arguments that onRefresh passes.
     */
    @Override
    public final void loadData() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding = this.mDataBinding;
        if (fragmentBloodOxygenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flBloodOxygenFeedad = fragmentBloodOxygenBinding.flBloodOxygenFeedad;
        Intrinsics.checkNotNullExpressionValue(flBloodOxygenFeedad, "flBloodOxygenFeedad");
        AdLoader.showFeedAd(activity, flBloodOxygenFeedad, null, 28);
    }

    /**
     * Passes the ad container to com.bumptech.glide.e.A, then removes all of its child views, so
     * any ad views previously added to it are dropped.
     */
    @Override
    public final void onAdShown() {
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding = this.mDataBinding;
        if (fragmentBloodOxygenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flBloodOxygenFeedad = fragmentBloodOxygenBinding.flBloodOxygenFeedad;
        Intrinsics.checkNotNullExpressionValue(flBloodOxygenFeedad, "flBloodOxygenFeedad");
        com.bumptech.glide.e.A(flBloodOxygenFeedad);
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding2 = this.mDataBinding;
        // The binding is read and null-checked a second time before the container is emptied.
        if (fragmentBloodOxygenBinding2 != null) {
            fragmentBloodOxygenBinding2.flBloodOxygenFeedad.removeAllViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    /**
     * Repeats the loadData ad request, with the visibility change in front so that an earlier
     * onAdShown does not leave the new ad in an unseen container.
     */
    @Override
    public final void onRefresh() {
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding = this.mDataBinding;
        if (fragmentBloodOxygenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        View flBloodOxygenFeedad = fragmentBloodOxygenBinding.flBloodOxygenFeedad;
        Intrinsics.checkNotNullExpressionValue(flBloodOxygenFeedad, "flBloodOxygenFeedad");
        // The container is made visible before a new feed ad is requested into it.
        flBloodOxygenFeedad.setVisibility(View.VISIBLE);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding2 = this.mDataBinding;
        if (fragmentBloodOxygenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flBloodOxygenFeedad2 = fragmentBloodOxygenBinding2.flBloodOxygenFeedad;
        Intrinsics.checkNotNullExpressionValue(flBloodOxygenFeedad2, "flBloodOxygenFeedad");
        AdLoader.showFeedAd(activity, flBloodOxygenFeedad2, null, 28);
    }

    /**
     * Builds the binding by hand: each required child is looked up in turn, and the method returns
     * the root only when all eleven IDs resolve.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_blood_oxygen, container, false);
        // i5 always holds the ID being checked, so when a lookup fails it names the first missing
        // view; if the calendar is found but fl_blood_oxygen_feedad is not, i5 still holds
        // R.id.fl_blood_oxygen_feedad when the exception is built.
        int i5 = R.id.blood_oxygen_calendarview;
        CalendarView calendarView = ViewBindings.findChildViewById(inflate, R.id.blood_oxygen_calendarview);
        if (calendarView != null) {
            i5 = R.id.fl_blood_oxygen_feedad;
            FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.fl_blood_oxygen_feedad);
            if (frameLayout != null) {
                i5 = R.id.iv_blood_detail;
                // iv_blood_detail, iv_top_back, safe_area and tv_top_center_title are only tested
                // for presence and are not passed to the binding.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_blood_detail)) != null) {
                    i5 = R.id.iv_blood_oxygen_last_month;
                    ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.iv_blood_oxygen_last_month);
                    if (imageView != null) {
                        i5 = R.id.iv_blood_oxygen_next_month;
                        ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.iv_blood_oxygen_next_month);
                        if (imageView2 != null) {
                            i5 = R.id.iv_top_back;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_top_back)) != null) {
                                i5 = R.id.safe_area;
                                if (((ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.safe_area)) != null) {
                                    i5 = R.id.tv_blood_oxygen_abnormal;
                                    TextView textView = ViewBindings.findChildViewById(inflate, R.id.tv_blood_oxygen_abnormal);
                                    if (textView != null) {
                                        i5 = R.id.tv_blood_oxygen_normal;
                                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.tv_blood_oxygen_normal);
                                        if (textView2 != null) {
                                            i5 = R.id.tv_blood_oxygen_time;
                                            TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.tv_blood_oxygen_time);
                                            if (textView3 != null) {
                                                i5 = R.id.tv_top_center_title;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_top_center_title)) != null) {
                                                    // The layout root must be a LinearLayout; any other
                                                    // root type makes this cast throw a
                                                    // ClassCastException.
                                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                                    this.mDataBinding = new FragmentBloodOxygenBinding(linearLayout, calendarView, frameLayout, imageView, imageView2, textView, textView2, textView3);
                                                    return linearLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message adds the resource name of the
        // missing ID, turning a broken layout into an immediate error here rather than a later
        // null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i5)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * EventBus delivers RefreshEvent on the main thread, which the view reads below need; the
     * annotation marks the method as requiring API level 26 or higher.
     */
    @RequiresApi(26)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureOxygenEvent(RefreshEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FragmentBloodOxygenBinding fragmentBloodOxygenBinding = this.mDataBinding;
        if (fragmentBloodOxygenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CalendarView calendarView = fragmentBloodOxygenBinding.calendarView;
        // Unlike initListeners, the month comes from the calendar's selected date, so a refresh
        // reloads the month the user picked rather than the current month.
        String yearMonth = DateUtils.formatYearMonth(calendarView.getSelectedCalendar().getYear(), calendarView.getSelectedCalendar().getMonth());
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodOxygenViewModel) this.viewModel$delegate.getValue()), null, 0, new LoadCalendarDataCoroutine(this, yearMonth, false, null), 3);
    }
}
