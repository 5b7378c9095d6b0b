/*
 * Shows a month calendar of blood sugar records with an ad slot, and reloads the shown month
 * whenever a BloodPressureSugarEvent is posted. onCreateView inflates the layout and fills
 * binding, which every other override and the event handler read, so they can only run after it.
 * initViews loads the calendar's current month and writes the header, initAdapter wires the
 * previous/next arrows and the day-select listener, and loadData fills flAd with an ad. Each month
 * load goes through loadMonth, which hands a BloodSugarCalendarLoader to f0.d_2.v together with
 * the BloodSugarViewModel's viewModelScope.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.util.ActionDispatcher;

import app.health.ui.BloodSugarCalendarLoader;
import app.health.ui.CalendarSheetClickHandler;
import app.health.ui.FragmentOrActivityProvider;
import app.health.ui.ViewModelInitializer;

import app.ui.DateUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.databinding.FragmentCalendarBsBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import f0.f;

import ads.AdLoader;

import org.greenrobot.eventbus.ThreadMode;

import r4.d_2;
import r4.e;

import events.BloodPressureSugarEvent;

import org.greenrobot.eventbus.Subscribe;

public final class CalendarBSFragment extends BaseFragment {
   public static final int $stable;
   /**
    * Holds the BloodSugarViewModel, built from a FragmentOrActivityProvider and a
    * ViewModelInitializer that are both given this fragment and index 1; loadMonth reads it
    * through getValue() and casts it.
    */
   public final d_2 viewModel$delegate;
   /**
    * Null until onCreateView assigns it; initViews, loadData, initAdapter and the event handler
    * all dereference it without a check.
    */
   public FragmentCalendarBsBinding binding;

   public CalendarBSFragment() {
      FragmentOrActivityProvider ownerProducer = new FragmentOrActivityProvider(this, 1);
      this.viewModel$delegate = f.O(e.NONE, new ViewModelInitializer(this, ownerProducer, 1));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The view is inflated without a parent and not attached, because the fragment host attaches
      // the root returned from onCreateView.
      View view = inflater.inflate(2131493025, null, false);
      // missingId is moved to each id just before that view is looked up, so if a lookup returns
      // null and the nested checks fall through, the exception below names the view that was not
      // found.
      int missingId = 2131296578;
      CalendarView calendarView = ViewBindings.findChildViewById(view, 2131296578);
      if (calendarView != null) {
         missingId = 2131296686;
         FrameLayout flAd = ViewBindings.findChildViewById(view, 2131296686);
         if (flAd != null) {
            missingId = 2131296865;
            ImageView ivLast = ViewBindings.findChildViewById(view, 2131296865);
            if (ivLast != null) {
               missingId = 2131296868;
               ImageView ivNext = ViewBindings.findChildViewById(view, 2131296868);
               if (ivNext != null) {
                  missingId = 2131297631;
                  // This ShapeLinearLayout must exist for the layout to be accepted, but it is not
                  // kept in the binding.
                  if (ViewBindings.<ShapeLinearLayout>findChildViewById(view, 2131297631) != null) {
                     missingId = 2131298458;
                     TextView tvDate = ViewBindings.findChildViewById(view, 2131298458);
                     if (tvDate != null) {
                        // The root is cast to ConstraintLayout; a layout with a different root
                        // type would throw ClassCastException here.
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new FragmentCalendarBsBinding(root, calendarView, flAd, ivLast, ivNext, tvDate);
                        return root;
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the six lookups returned null, and it turns the id into its
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void initViews() {
      // The current month's records are loaded first, then the header is built from the same
      // current year and month, so the header and the loaded data start on one month.
      int year = this.binding.calendarView.getCurYear();
      String month = DateUtils.formatYearMonth(year, this.binding.calendarView.getCurMonth());
      this.loadMonth(month);
      int curYear = this.binding.calendarView.getCurYear();
      int curMonth = this.binding.calendarView.getCurMonth();
      this.binding.calendarView.getCurDay();
      // The header is the year, a slash, then the month passed through DateUtils.padTwoDigits.
      String title = curYear + "/" + DateUtils.padTwoDigits(curMonth);
      this.binding.tvDate.setText(title);
   }

   @Override
   public final void loadData() {
      FragmentActivity activity = this.requireActivity();
      FrameLayout flAd = this.binding.flAd;
      // The ad is loaded into flAd with the hosting activity; requireActivity throws if the
      // fragment is not attached.
      AdLoader.loadAd(activity, flAd, null, 28);
   }

   @Override
   public final void initListeners() {
   }

   // Loads the blood sugar records of the given month.
   public final void loadMonth(String yearStr) {
      // Both callers pass the string from DateUtils.formatYearMonth as yearStr; the loader gets
      // this fragment, that string and true.
      f0.d_2.v(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.viewModel$delegate.getValue()), null, 0, new BloodSugarCalendarLoader(this, yearStr, true), 3);
   }

   @Override
   public final void initAdapter() {
      FragmentCalendarBsBinding binding = this.binding;
      ImageView ivLast = binding.ivLast;
      // Both arrows use the same handler class, told apart only by index 0 for ivLast and 1 for
      // ivNext, and they are given the binding rather than the fragment.
      com.bumptech.glide.e.F(ivLast, new CalendarSheetClickHandler(binding, 0));
      ImageView ivNext = binding.ivNext;
      com.bumptech.glide.e.F(ivNext, new CalendarSheetClickHandler(binding, 1));
      // Day selection goes to an ActionDispatcher with code 6 for this fragment; the blood
      // pressure calendar uses code 5.
      ActionDispatcher selectListener = new ActionDispatcher(this, 6);
      binding.calendarView.setOnCalendarSelectListener(selectListener);
   }

   @Override
   public final boolean usesEventBus() {
      // Returning true marks this fragment as one whose @Subscribe handler below is meant to
      // receive EventBus posts.
      return true;
   }

   /**
    * EventBus delivers this on the main thread, which the calendarView and loader calls need. The
    * event type is shared with the blood pressure calendar, so one post refreshes both; each
    * reloads its own selected month rather than the current one.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   @RequiresApi(26)
   public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
      int year = this.binding.calendarView.getSelectedCalendar().getYear();
      String month = DateUtils.formatYearMonth(year, this.binding.calendarView.getSelectedCalendar().getMonth());
      this.loadMonth(month);
   }

   static {
      $stable = 0;
   }
}
