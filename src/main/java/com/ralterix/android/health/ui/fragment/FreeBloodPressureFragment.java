/*
 * Shows a blood-pressure screen: onCreateView builds the view binding that every other method
 * reads, initViews and initAdapter style the period tabs, set up the status list and attach click
 * handlers, and loadData fills the ad slot and starts coroutine tasks for range records, the
 * record list and initial data. periodIndex is the shared state between the period tabs and
 * loadBloodPressureRecords, which turns it into a day count and then a date range.
 * BloodPressureSugarEvent posts re-run both record loads, while onRefresh and onAdShown act only
 * on the ad container. Any method that reads the binding before onCreateView has assigned it ends
 * in an exception.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.ui.FetchRangeRecordsTask;
import app.health.ui.FetchRecordListTask;
import app.health.ui.LazyFactory;
import app.health.ui.LoadInitialDataTask;
import app.health.ui.PeriodClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.adapter.BloodPressureStatusAdapter;
import com.ralterix.android.health.databinding.FragmentFreeBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;

import ads.AdLoader;
import channel.ChannelHolder;
import app.callbacks.CallbackDispatcher;
import events.BloodPressureSugarEvent;
import core.DateRange;
import lazy.LazyHolder;
import lazy.LazyMode;
import app.ui.DateUtils;
import runtime.CoroutineLauncher;
import runtime.KotlinSupport;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The view binding, the list adapter and periodIndex are plain mutable fields, so their values
 * depend on which lifecycle callbacks have already run.
 */
public final class FreeBloodPressureFragment extends BaseFragment {
  /**
   * Value that resetPeriodTabs writes into periodIndex; in loadBloodPressureRecords it selects the
   * 7-day range.
   */
  public static final int DEFAULT_PERIOD = 0;
  
  /**
   * Null from construction until onCreateView assigns it. Every reader checks it, and a null value
   * ends in an exception or a NullPointerException rather than a skipped step.
   */
  public FragmentFreeBloodPressureBinding binding;
  
  /**
   * Created in initViews and attached to the status RecyclerView there; null before that runs.
   */
  public BloodPressureStatusAdapter adapter;
  
  /**
   * Period selector read by loadBloodPressureRecords: 0 gives 7 days, 1 gives 30, any larger value
   * gives 90, and a negative value skips the load entirely.
   */
  public int periodIndex;
  
  /**
   * Holds the BloodPressureViewModel whose viewModelScope runs both record-loading tasks; its
   * factory runs on the first getValue, not in the constructor.
   */
  public final LazyHolder viewModel$delegate;
  
  public final LazyHolder userLazy$delegate;
  
  public final LazyHolder vipLazy$delegate;
  
  public final LazyHolder channelLazy$delegate;
  
  /**
   * Each holder is created with SYNCHRONIZED mode, so its factory is deferred until the first
   * getValue and none of the five objects is built while the fragment is constructed.
   */
  public FreeBloodPressureFragment() {
    super();
    this.viewModel$delegate = KotlinSupport.lazy(LazyMode.SYNCHRONIZED, new LazyFactory(this, 21));
    this.userLazy$delegate = KotlinSupport.lazy(LazyMode.SYNCHRONIZED, new LazyFactory(this, 22));
    // The fourth lazy holder is built with the same mode but is not stored in any field.
    KotlinSupport.lazy(LazyMode.SYNCHRONIZED, new LazyFactory(this, 23));
    this.vipLazy$delegate = KotlinSupport.lazy(LazyMode.SYNCHRONIZED, new LazyFactory(this, 24));
    this.channelLazy$delegate = KotlinSupport.lazy(LazyMode.SYNCHRONIZED, new LazyFactory(this, 25));
  }
  
  /**
   * Static helper that marks the month tab as selected by setting periodIndex to 1 and giving that
   * tab the text colour and background that resetPeriodTabs gives the week tab; the other two tabs
   * get the remaining pair. It does not reload data, so a caller that wants the 30-day range must
   * call loadBloodPressureRecords afterwards.
   */
  public static final void selectMonthTab(FreeBloodPressureFragment fragment) {
    fragment.periodIndex = 1;
    FragmentFreeBloodPressureBinding binding = fragment.binding;
    // A null binding is not skipped: either this call throws, or the field access below throws a
    // NullPointerException.
    if (binding == null)
      KotlinSupport.throwUninitializedPropertyAccessException("mDataBinding"); 
    // The same colour resource is used for the week tab and the three-month tab, so exactly one of
    // the three tabs differs from the others.
    int color = ContextCompat.getColor(fragment.requireContext(), 2131099739);
    TextView stvBloodPressureNearlyAWeek = binding.stvBloodPressureNearlyAWeek;
    stvBloodPressureNearlyAWeek.setTextColor(color);
    stvBloodPressureNearlyAWeek.setBackgroundResource(2131231007);
    int color1 = ContextCompat.getColor(fragment.requireContext(), 2131099689);
    TextView stvBloodPressureNearlyAMonth = binding.stvBloodPressureNearlyAMonth;
    stvBloodPressureNearlyAMonth.setTextColor(color1);
    stvBloodPressureNearlyAMonth.setBackgroundResource(2131231029);
    int color2 = ContextCompat.getColor(fragment.requireContext(), 2131099739);
    TextView stvBloodPressureNearlyThreeMonths = binding.stvBloodPressureNearlyThreeMonths;
    stvBloodPressureNearlyThreeMonths.setTextColor(color2);
    stvBloodPressureNearlyThreeMonths.setBackgroundResource(2131231007);
  }
  
  /**
   * Turns periodIndex into a day count, asks DateUtils for the range covering that many days, and
   * starts FetchRangeRecordsTask with the range's two strings. For example, periodIndex 2 falls to
   * the final else branch, giving 90 days.
   */
  public final void loadBloodPressureRecords() {
    // A negative index means no period is selected, so no task is started.
    if (this.periodIndex < 0)
      return; 
    int i = this.periodIndex;
    long l = 7L;
    if (i == 0) {
      l = 7L;
    } else if (i == 1) {
      l = 30L;
    } else {
      l = 90L;
    } 
    // The range's first and second members are cast to String before they are passed to the task.
    DateRange range = DateUtils.getDateRange(l);
    String str1 = (String)range.first;
    String str2 = (String)range.second;
    // Reading the delegate creates the view model on first use, so the first call to this method
    // also builds it.
    BloodPressureViewModel viewModel = (BloodPressureViewModel)this.viewModel$delegate.getValue();
    // The task runs in the view model's scope, so it is tied to the view model's lifetime and not
    // to the fragment's view.
    CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new FetchRangeRecordsTask(this, str1, str2), 3);
  }
  
  /**
   * Requests page 1 with a page size of 999, so the result arrives as a single large page and no
   * further paging is requested here.
   */
  public final void loadRecordList() {
    HashMap<String, String> param = new HashMap<>();
    param.put("page", "1");
    param.put("pageSize", "999");
    // Runs in the same viewModelScope as the range task. The two tasks are started independently,
    // so they may finish in either order.
    CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope((BloodPressureViewModel)this.viewModel$delegate.getValue()), null, 0, new FetchRecordListTask(this, param), 3);
  }
  
  /**
   * Puts periodIndex back to DEFAULT_PERIOD and gives the week tab the colour and background pair
   * that selectMonthTab puts on the month tab, while the month and three-month tabs share the
   * other pair. Like selectMonthTab, it changes only state and styling and does not start a load.
   */
  public final void resetPeriodTabs() {
    this.periodIndex = DEFAULT_PERIOD;
    FragmentFreeBloodPressureBinding binding = this.binding;
    if (binding != null) {
      int color = ContextCompat.getColor(requireContext(), 2131099689);
      TextView stvBloodPressureNearlyAWeek = binding.stvBloodPressureNearlyAWeek;
      stvBloodPressureNearlyAWeek.setTextColor(color);
      stvBloodPressureNearlyAWeek.setBackgroundResource(2131231029);
      int color1 = ContextCompat.getColor(requireContext(), 2131099739);
      TextView stvBloodPressureNearlyAMonth = binding.stvBloodPressureNearlyAMonth;
      stvBloodPressureNearlyAMonth.setTextColor(color1);
      stvBloodPressureNearlyAMonth.setBackgroundResource(2131231007);
      int color2 = ContextCompat.getColor(requireContext(), 2131099739);
      TextView stvBloodPressureNearlyThreeMonths = binding.stvBloodPressureNearlyThreeMonths;
      stvBloodPressureNearlyThreeMonths.setTextColor(color2);
      stvBloodPressureNearlyThreeMonths.setBackgroundResource(2131231007);
      return;
    } 
    // Reached only when the binding is null. The throw null that follows keeps the compiler
    // satisfied that the method cannot fall through.
    KotlinSupport.throwUninitializedPropertyAccessException("mDataBinding");
    throw null;
  }
  
  @Override
  public final void initViews() {
    resetPeriodTabs();
    FragmentFreeBloodPressureBinding binding = this.binding;
    if (binding == null)
      KotlinSupport.throwUninitializedPropertyAccessException("mDataBinding"); 
    // The adapter must exist before it is assigned to the RecyclerView below. The null checks that
    // follow can only fail if this field is changed between these steps.
    this.adapter = new BloodPressureStatusAdapter();
    Context context = requireContext();
    FreeBloodPressureFragment$initView$1$1 layoutManager = new FreeBloodPressureFragment$initView$1$1(context);
    RecyclerView recyclerView = binding.rvBloodPressureStatus;
    recyclerView.setLayoutManager(layoutManager);
    // Nested scrolling is turned off and the size is declared fixed, so adapter changes do not
    // force the RecyclerView to recompute its own size. Focus is turned off so the list does not
    // take focus.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setHasFixedSize(true);
    recyclerView.setFocusable(false);
    BloodPressureStatusAdapter statusAdapter = this.adapter;
    if (statusAdapter == null) {
      KotlinSupport.throwUninitializedPropertyAccessException("mAdapter");
      throw null;
    } 
    recyclerView.setAdapter(statusAdapter);
    LayoutInflater inflater = LayoutInflater.from(requireContext());
    // Inflated with the RecyclerView as parent so it gets layout parameters from it. Because
    // attachToRoot is false, the view is not added to the RecyclerView; it is only handed to the
    // adapter on the next lines.
    View inflate = inflater.inflate(2131493084, recyclerView, false);
    KotlinSupport.checkNotNullExpressionValue(inflate, "inflate(...)");
    BaseQuickAdapter quickAdapter = this.adapter;
    if (quickAdapter == null) {
      KotlinSupport.throwUninitializedPropertyAccessException("mAdapter");
      throw null;
    } 
    quickAdapter.q(inflate);
    // findViewById may return null for this id, which is why the channel branch below also checks
    // view != null.
    View view = binding.rootView.findViewById(2131297830);
    // This view is hidden on channel "003"
    if (KotlinSupport.areEqual(((VasdollyChannelProvider)(ChannelHolder)this.channelLazy$delegate.getValue()).getChannel(), "003") && view != null)
      com.bumptech.glide.e.A(view); 
    ShapeConstraintLayout shapeConstraintLayout = binding.clCalendar;
    KotlinSupport.checkNotNullExpressionValue(shapeConstraintLayout, "clCalendar");
    // The calendar container and the select-data container get PeriodClickListener instances with
    // indices 0 and 1; initAdapter uses indices 2 to 8, so each index is used on only one view.
    com.bumptech.glide.e.F(shapeConstraintLayout, new PeriodClickListener(this, 0));
    ShapeLinearLayout shapeLinearLayout = binding.llSelectData;
    KotlinSupport.checkNotNullExpressionValue(shapeLinearLayout, "llSelectData");
    com.bumptech.glide.e.F(shapeLinearLayout, new PeriodClickListener(this, 1));
  }
  
  @Override
  public final void loadData() {
    FragmentActivity fragmentActivity = requireActivity();
    KotlinSupport.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
    FragmentFreeBloodPressureBinding binding = this.binding;
    if (binding == null)
      KotlinSupport.throwUninitializedPropertyAccessException("mDataBinding"); 
    FrameLayout frameLayout = binding.flAd;
    KotlinSupport.checkNotNullExpressionValue(frameLayout, "flAd");
    AdLoader.load$default(fragmentActivity, frameLayout, null, 28);
    // Uses whatever periodIndex holds at this point; after resetPeriodTabs has run that is 0,
    // which gives the 7-day range.
    loadBloodPressureRecords();
    loadRecordList();
    CoroutineLauncher.launch$default(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadInitialDataTask(this), 3);
  }
  
  /**
   * Empty: this fragment registers no observers here. Results arrive through the launched task
   * objects instead.
   */
  public final void initObservers() {}
  
  @Override
  public final void onRefresh() {
    FragmentFreeBloodPressureBinding fragmentFreeBloodPressureBinding = this.binding;
    if (fragmentFreeBloodPressureBinding == null)
      KotlinSupport.throwUninitializedPropertyAccessException("mDataBinding"); 
    View frameLayout = fragmentFreeBloodPressureBinding.flAd;
    KotlinSupport.checkNotNullExpressionValue(frameLayout, "flAd");
    frameLayout.setVisibility(View.VISIBLE);
    FragmentActivity fragmentActivity = requireActivity();
    KotlinSupport.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
    // The binding is read a second time. Its null branch, which throws, can only be reached if the
    // field changed after the first check.
    FragmentFreeBloodPressureBinding binding = this.binding;
    if (binding != null) {
      FrameLayout frameLayout1 = binding.flAd;
      KotlinSupport.checkNotNullExpressionValue(frameLayout1, "flAd");
      AdLoader.load$default(fragmentActivity, frameLayout1, null, 28);
      return;
    } 
    KotlinSupport.throwUninitializedPropertyAccessException("mDataBinding");
    throw null;
  }
  
  @Override
  public final void onAdShown() {
    FragmentFreeBloodPressureBinding binding = this.binding;
    if (binding == null)
      KotlinSupport.throwUninitializedPropertyAccessException("mDataBinding"); 
    FrameLayout frameLayout = binding.flAd;
    KotlinSupport.checkNotNullExpressionValue(frameLayout, "flAd");
    com.bumptech.glide.e.A(frameLayout);
    binding.flAd.removeAllViews();
  }
  
  @Override
  public final boolean usesEventBus() {
    return true;
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    KotlinSupport.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(2131493031, group, false);
    // Views whose lookup result is compared with null but not kept are still required: missing any
    // one of them fails the whole inflation, even though the binding does not hold them.
    int id = 2131296498;
    ShapeConstraintLayout clCalendar = (ShapeConstraintLayout)ViewBindings.findChildViewById(view, 2131296498);
    if (clCalendar != null) {
      id = 2131296501;
      ShapeConstraintLayout clDetection = (ShapeConstraintLayout)ViewBindings.findChildViewById(view, 2131296501);
      if (clDetection != null) {
        id = 2131296535;
        if ((ShapeConstraintLayout)ViewBindings.findChildViewById(view, 2131296535) != null) {
          id = 2131296536;
          if ((ShapeConstraintLayout)ViewBindings.findChildViewById(view, 2131296536) != null) {
            id = 2131296686;
            FrameLayout flAd = (FrameLayout)ViewBindings.findChildViewById(view, 2131296686);
            if (flAd != null) {
              id = 2131296805;
              ImageView ivBloodPressureCloseVipWindow = (ImageView)ViewBindings.findChildViewById(view, 2131296805);
              if (ivBloodPressureCloseVipWindow != null) {
                id = 2131296852;
                if ((ImageView)ViewBindings.findChildViewById(view, 2131296852) != null) {
                  id = 2131296853;
                  if ((ImageView)ViewBindings.findChildViewById(view, 2131296853) != null) {
                    id = 2131297596;
                    if ((LinearLayout)ViewBindings.findChildViewById(view, 2131297596) != null) {
                      id = 2131297597;
                      if ((LinearLayout)ViewBindings.findChildViewById(view, 2131297597) != null) {
                        id = 2131297598;
                        if ((LinearLayout)ViewBindings.findChildViewById(view, 2131297598) != null) {
                          id = 2131297618;
                          LinearLayout llBloodPressureVipContainer = (LinearLayout)ViewBindings.findChildViewById(view, 2131297618);
                          if (llBloodPressureVipContainer != null) {
                            id = 2131297650;
                            ShapeLinearLayout llSelectData = (ShapeLinearLayout)ViewBindings.findChildViewById(view, 2131297650);
                            if (llSelectData != null) {
                              id = 2131298055;
                              RecyclerView rvBloodPressureStatus = (RecyclerView)ViewBindings.findChildViewById(view, 2131298055);
                              if (rvBloodPressureStatus != null) {
                                id = 2131298099;
                                if ((RelativeLayout)ViewBindings.findChildViewById(view, 2131298099) != null) {
                                  id = 2131298184;
                                  TextView sllBloodPressureAddRecordContainer = (TextView)ViewBindings.findChildViewById(view, 2131298184);
                                  if (sllBloodPressureAddRecordContainer != null) {
                                    id = 2131298244;
                                    TextView stvBloodPressureNearlyAMonth = (TextView)ViewBindings.findChildViewById(view, 2131298244);
                                    if (stvBloodPressureNearlyAMonth != null) {
                                      id = 2131298245;
                                      TextView stvBloodPressureNearlyAWeek = (TextView)ViewBindings.findChildViewById(view, 2131298245);
                                      if (stvBloodPressureNearlyAWeek != null) {
                                        id = 2131298246;
                                        TextView stvBloodPressureNearlyThreeMonths = (TextView)ViewBindings.findChildViewById(view, 2131298246);
                                        if (stvBloodPressureNearlyThreeMonths != null) {
                                          id = 2131298402;
                                          if ((TextView)ViewBindings.findChildViewById(view, 2131298402) != null) {
                                            id = 2131298403;
                                            if ((TextView)ViewBindings.findChildViewById(view, 2131298403) != null) {
                                              id = 2131298404;
                                              TextView summaryText = (TextView)ViewBindings.findChildViewById(view, 2131298404);
                                              if (summaryText != null) {
                                                id = 2131298405;
                                                ShapeTextView firstTagText = (ShapeTextView)ViewBindings.findChildViewById(view, 2131298405);
                                                if (firstTagText != null) {
                                                  id = 2131298407;
                                                  ShapeTextView secondTagText = (ShapeTextView)ViewBindings.findChildViewById(view, 2131298407);
                                                  if (secondTagText != null) {
                                                    id = 2131298408;
                                                    ShapeTextView thirdTagText = (ShapeTextView)ViewBindings.findChildViewById(view, 2131298408);
                                                    if (thirdTagText != null) {
                                                      id = 2131298413;
                                                      TextView recordText = (TextView)ViewBindings.findChildViewById(view, 2131298413);
                                                      if (recordText != null) {
                                                        id = 2131298415;
                                                        TextView tvBloodPressureViewDetails = (TextView)ViewBindings.findChildViewById(view, 2131298415);
                                                        if (tvBloodPressureViewDetails != null) {
                                                          id = 2131298428;
                                                          TextView trailingText = (TextView)ViewBindings.findChildViewById(view, 2131298428);
                                                          if (trailingText != null) {
                                                            id = 2131298599;
                                                            if ((TextView)ViewBindings.findChildViewById(view, 2131298599) != null) {
                                                              id = 2131299545;
                                                              if ((TextView)ViewBindings.findChildViewById(view, 2131299545) != null) {
                                                                id = 2131299547;
                                                                if ((TextView)ViewBindings.findChildViewById(view, 2131299547) != null) {
                                                                  id = 2131299568;
                                                                  if ((TextView)ViewBindings.findChildViewById(view, 2131299568) != null) {
                                                                    id = 2131299570;
                                                                    if ((TextView)ViewBindings.findChildViewById(view, 2131299570) != null) {
                                                                      id = 2131299571;
                                                                      TextView footerText = (TextView)ViewBindings.findChildViewById(view, 2131299571);
                                                                      if (footerText != null) {
                                                                        id = 2131299572;
                                                                        if ((TextView)ViewBindings.findChildViewById(view, 2131299572) != null) {
                                                                          // The layout root must be a RelativeLayout; any
                                                                          // other root type fails this cast with a
                                                                          // ClassCastException.
                                                                          RelativeLayout rootView = (RelativeLayout)view;
                                                                          // Only the views passed here are reachable through
                                                                          // the binding later; every other method gets its
                                                                          // views from this object.
                                                                          this.binding = new FragmentFreeBloodPressureBinding(rootView,
                                                                              clCalendar, clDetection, flAd, ivBloodPressureCloseVipWindow,
                                                                              llBloodPressureVipContainer, llSelectData, rvBloodPressureStatus,
                                                                              sllBloodPressureAddRecordContainer, stvBloodPressureNearlyAMonth,
                                                                              stvBloodPressureNearlyAWeek, stvBloodPressureNearlyThreeMonths,
                                                                              summaryText, firstTagText, secondTagText, thirdTagText,
                                                                              recordText, tvBloodPressureViewDetails, trailingText, footerText);
                                                                          KotlinSupport.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                          return rootView;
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
      } 
    } 
    // Reached when any lookup above returned null. id still holds that lookup's resource id, so
    // the message carries its resource name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final void onDestroyView() {
    super.onDestroyView();
  }
  
  /**
   * EventBus delivers this on the main thread, so the two loads start from the UI thread. The
   * event is only null-checked and none of its fields are read; both loads use the current
   * periodIndex. Callers need API level 26, as the RequiresApi annotation declares.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  @RequiresApi(26)
  public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
    KotlinSupport.checkNotNullParameter(event, "event");
    loadBloodPressureRecords();
    loadRecordList();
  }
  
  @Override
  public final void initAdapter() {
    FragmentFreeBloodPressureBinding binding = this.binding;
    if (binding == null)
      KotlinSupport.throwUninitializedPropertyAccessException("mDataBinding"); 
    LinearLayout linearLayout = binding.llBloodPressureVipContainer;
    KotlinSupport.checkNotNullExpressionValue(linearLayout, "llBloodPressureVipContainer");
    com.bumptech.glide.e.F(linearLayout, new PeriodClickListener(this, 2));
    ImageView imageView = binding.ivBloodPressureCloseVipWindow;
    KotlinSupport.checkNotNullExpressionValue(imageView, "ivBloodPressureCloseVipWindow");
    com.bumptech.glide.e.F(imageView, new CallbackDispatcher(binding, 25));
    TextView addRecordContainer = binding.sllBloodPressureAddRecordContainer;
    KotlinSupport.checkNotNullExpressionValue(addRecordContainer, "sllBloodPressureAddRecordContainer");
    com.bumptech.glide.e.F(addRecordContainer, new PeriodClickListener(this, 3));
    TextView viewDetails = binding.tvBloodPressureViewDetails;
    KotlinSupport.checkNotNullExpressionValue(viewDetails, "tvBloodPressureViewDetails");
    com.bumptech.glide.e.F(viewDetails, new PeriodClickListener(this, 4));
    TextView nearlyAWeek = binding.stvBloodPressureNearlyAWeek;
    KotlinSupport.checkNotNullExpressionValue(nearlyAWeek, "stvBloodPressureNearlyAWeek");
    com.bumptech.glide.e.F(nearlyAWeek, new PeriodClickListener(this, 5));
    TextView nearlyAMonth = binding.stvBloodPressureNearlyAMonth;
    KotlinSupport.checkNotNullExpressionValue(nearlyAMonth, "stvBloodPressureNearlyAMonth");
    com.bumptech.glide.e.F(nearlyAMonth, new PeriodClickListener(this, 6));
    TextView nearlyThreeMonths = binding.stvBloodPressureNearlyThreeMonths;
    KotlinSupport.checkNotNullExpressionValue(nearlyThreeMonths, "stvBloodPressureNearlyThreeMonths");
    com.bumptech.glide.e.F(nearlyThreeMonths, new PeriodClickListener(this, 7));
    // Reads the same binding field again, so this check has the same outcome as the one at the top
    // unless the field changed between them.
    FragmentFreeBloodPressureBinding binding1 = this.binding;
    if (binding1 == null)
      KotlinSupport.throwUninitializedPropertyAccessException("mDataBinding"); 
    ShapeConstraintLayout shapeConstraintLayout = binding1.clDetection;
    KotlinSupport.checkNotNullExpressionValue(shapeConstraintLayout, "clDetection");
    com.bumptech.glide.e.F(shapeConstraintLayout, new PeriodClickListener(this, 8));
  }
}
