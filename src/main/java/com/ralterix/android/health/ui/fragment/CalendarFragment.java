/*
 * Hosts the blood pressure and blood sugar calendars as two pages of a ViewPager2 under a
 * two-button tab header. onCreateView builds binding, and initViews creates one CalendarBPFragment
 * and one CalendarBSFragment and hands them, in that order, to a ViewPagerFragmentAdapter.
 * initListeners calls selectTab(0), so the header starts on blood pressure. Clicks on ivTip, btnBp
 * and btnBs go to CalendarTabClickHandler instances with indices 0, 1 and 2. selectTab only
 * records currentTab and restyles the header, leaving the pager's page to other code.
 */
package com.ralterix.android.health.ui.fragment;

import ui.CalendarTabClickHandler;
import app.health.ui.LazyFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.health.databinding.FragmentCalendarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.views.StatusBarView;
import com.ralterix.android.health.views.ViewPagerFragmentAdapter;

import f0.f;

import java.util.List;

import r4.d_2;
import r4.e;

import y3.c;

public final class CalendarFragment extends BaseFragment {
   public static final int $stable;
   public final d_2 lazyHelper$delegate;
   /**
    * Null until onCreateView assigns it; initViews, initAdapter and selectTab dereference it
    * without a check.
    */
   public FragmentCalendarBinding binding;
   /**
    * Index of the highlighted tab, written only by selectTab; it is 0 before any call.
    */
   public int currentTab;

   public CalendarFragment() {
      this.lazyHelper$delegate = f.O(e.SYNCHRONIZED, new LazyFactory(this, 15));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The view is inflated without a parent and not attached, because the fragment host attaches
      // the root returned from onCreateView.
      View view = inflater.inflate(2131493023, null, false);
      // missingId is moved to each id just before that view is looked up, so whichever of the ten
      // lookups fails first is the one named in the exception below.
      int missingId = 2131296408;
      LinearLayout btnBp = ViewBindings.findChildViewById(view, 2131296408);
      if (btnBp != null) {
         missingId = 2131296409;
         LinearLayout btnBs = ViewBindings.findChildViewById(view, 2131296409);
         if (btnBs != null) {
            missingId = 2131296886;
            ImageView ivTip = ViewBindings.findChildViewById(view, 2131296886);
            if (ivTip != null) {
               missingId = 2131297586;
               View lineBp = ViewBindings.findChildViewById(view, 2131297586);
               if (lineBp != null) {
                  missingId = 2131297587;
                  View lineBs = ViewBindings.findChildViewById(view, 2131297587);
                  if (lineBs != null) {
                     missingId = 2131297657;
                     // This LinearLayout and the StatusBarView below must exist for the layout to
                     // be accepted, but neither is kept in the binding.
                     if (ViewBindings.<LinearLayout>findChildViewById(view, 2131297657) != null) {
                        missingId = 2131298237;
                        if (ViewBindings.<StatusBarView>findChildViewById(view, 2131298237) != null) {
                           missingId = 2131298427;
                           TextView tvBp = ViewBindings.findChildViewById(view, 2131298427);
                           if (tvBp != null) {
                              missingId = 2131298429;
                              TextView tvBs = ViewBindings.findChildViewById(view, 2131298429);
                              if (tvBs != null) {
                                 missingId = 2131299610;
                                 ViewPager2 viewPager = ViewBindings.findChildViewById(view, 2131299610);
                                 if (viewPager != null) {
                                    // The root is cast to ConstraintLayout; a layout with a
                                    // different root type would throw ClassCastException here.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new FragmentCalendarBinding(root, btnBp, btnBs, ivTip, lineBp, lineBs, tvBp, tvBs, viewPager);
                                    return root;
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

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void initViews() {
      ViewPager2 viewPager = this.binding.viewPager;
      // Swiping is turned off, so the page changes only when code sets it, not through user drags.
      viewPager.setUserInputEnabled(false);
      CalendarBPFragment bpFragment = new CalendarBPFragment();
      CalendarBSFragment bsFragment = new CalendarBSFragment();
      // The list order fixes the page positions: blood pressure at 0 and blood sugar at 1,
      // matching the indices that selectTab uses.
      List pages = c.r(new BaseFragment[]{bpFragment, bsFragment});
      // The offscreen limit equals the page count, 2, so both calendar fragments are created and
      // kept together even while only one is shown.
      viewPager.setOffscreenPageLimit(pages.size());
      ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(this, pages);
      viewPager.setAdapter(adapter);
   }

   @Override
   public final void loadData() {
   }

   @Override
   public final void initListeners() {
      // Sets the starting state: tab 0 selected with its underline shown, and tab 1 unselected
      // with its underline hidden.
      this.selectTab(0);
   }

   @Override
   public final void initAdapter() {
      ImageView ivTip = this.binding.ivTip;
      // The three handlers share one class and this fragment, told apart by index 0 for ivTip, 1
      // for btnBp and 2 for btnBs.
      f0.c.v(ivTip, new CalendarTabClickHandler(this, 0));
      LinearLayout btnBp = this.binding.btnBp;
      f0.c.v(btnBp, new CalendarTabClickHandler(this, 1));
      LinearLayout btnBs = this.binding.btnBs;
      f0.c.v(btnBs, new CalendarTabClickHandler(this, 2));
   }

   // Highlights the chosen tab (0: blood pressure, 1: blood sugar) and shows its underline.
   public final void selectTab(int index) {
      this.currentTab = index;
      // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, which keeps the underline's space so
      // the header does not shift between tabs. For example, selectTab(1) unselects tvBp, hides
      // lineBp, selects tvBs and shows lineBs. Any index other than 0 or 1 leaves both tabs
      // unselected and both underlines hidden.
      this.binding.tvBp.setSelected(index == 0);
      View lineBp = this.binding.lineBp;
      byte visibility;
      if (index == 0) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      lineBp.setVisibility(visibility);
      this.binding.tvBs.setSelected(index == 1);
      View lineBs = this.binding.lineBs;
      if (index == 1) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      lineBs.setVisibility(visibility);
   }

   static {
      $stable = 0;
   }
}
