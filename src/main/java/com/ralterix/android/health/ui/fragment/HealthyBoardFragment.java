/*
 * Hosts three fragments (BloodPressureFragment, BloodSugarFragment, BloodOxygenFragment) in a
 * ViewPager2 that the user moves through with tab views, since swiping is turned off. onCreateView
 * inflates the layout and builds dataBinding. initViews reads that binding, so it must run
 * afterwards; it creates the panel list, sets the adapter and the page callback, and attaches the
 * click listeners. selectOption moves the pager. Both selectOption and the page callback write the
 * current page to the static pageTracker, so every instance shares it.
 */
package com.ralterix.android.health.ui.fragment;

import companions.CompanionHolder;

import app.health.ui.HealthyBoardClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding;
import com.ralterix.android.health.ui.BaseFragment;

import f0.f;

import java.util.ArrayList;
import java.util.List;

import listeners.SelectorClickListener;

import y3.c;

public final class HealthyBoardFragment extends BaseFragment {
   /**
    * Static, so one tracker is shared by all instances; it is updated by selectOption and by the
    * page-change callback registered in initViews.
    */
   public static final CompanionHolder pageTracker = new CompanionHolder(8, 0);
   public static int defaultPage;
   public FragmentHealthyBoardBinding dataBinding;
   /**
    * Filled in initViews before the adapter is set; the adapter reads it on every createFragment
    * and getItemCount call.
    */
   public ArrayList panelList;

   /**
    * Moves the pager to page without a scroll animation and records the page in pageTracker. A
    * request for the page already shown does nothing: calling with 1 while on page 1 leaves both
    * the pager and the tracker untouched. It needs dataBinding, so it only works between
    * onCreateView and onDestroyView.
    */
   public final void selectOption(int page) {
      FragmentHealthyBoardBinding binding = this.dataBinding;
      // The binding is null before onCreateView and after onDestroyView. In that case f.V is
      // called with the field name and, if it returns, throw null raises a NullPointerException.
      if (binding == null) {
         f.V("mDataBinding");
         throw null;
      }

      if (page != binding.viewPager.getCurrentItem()) {
         FragmentHealthyBoardBinding currentBinding = this.dataBinding;
         if (currentBinding == null) {
            f.V("mDataBinding");
            throw null;
         }

         currentBinding.viewPager.setCurrentItem(page, false);
         pageTracker.setCurrentPage(page);
      }
   }

   @Override
   public final void initAdapter() {
   }

   @Override
   public final void initViews() {
      // The order here fixes the pager positions 0, 1 and 2, the same indices passed to the three
      // tab listeners below.
      this.panelList = c.e(new Fragment[]{new BloodPressureFragment(), new BloodSugarFragment(), new BloodOxygenFragment()});
      FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
         @Override
         public final Fragment createFragment(int position) {
            List panels = HealthyBoardFragment.this.panelList;
            if (panels == null) {
               f.V("panelList");
               throw null;
            }

            // Returns the instance created in initViews rather than building a new one, so a
            // position maps to the same fragment object each time.
            return (Fragment) panels.get(position);
         }

         @Override
         public final int getItemCount() {
            List panels = HealthyBoardFragment.this.panelList;
            if (panels == null) {
               f.V("panelList");
               throw null;
            }

            return panels.size();
         }
      };
      FragmentHealthyBoardBinding binding = this.dataBinding;
      if (binding == null) {
         f.V("mDataBinding");
         throw null;
      }

      binding.viewPager.setAdapter(pagerAdapter);
      binding = this.dataBinding;
      if (binding == null) {
         f.V("mDataBinding");
         throw null;
      }

      // Panels are switched only through the tabs, not by swiping
      binding.viewPager.setUserInputEnabled(false);
      binding = this.dataBinding;
      if (binding == null) {
         f.V("mDataBinding");
         throw null;
      }

      // Keeps pageTracker in step with the pager whatever changes the page, not only selectOption.
      binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageSelected(int position) {
            super.onPageSelected(position);
            HealthyBoardFragment.pageTracker.setCurrentPage(position);
         }
      });
      binding = this.dataBinding;
      if (binding == null) {
         f.V("mDataBinding");
         throw null;
      }

      binding.llPanelSwitch.setOnClickListener(new SelectorClickListener(binding, 14));
      // Each tab listener receives the binding, this fragment and an index that follows the order
      // of panelList.
      binding.tvBloodPressureTab.setOnClickListener(new HealthyBoardClickListener(binding, this, 0));
      binding.tvBloodSugarTab.setOnClickListener(new HealthyBoardClickListener(binding, this, 1));
      binding.tvBloodOxygenTab.setOnClickListener(new HealthyBoardClickListener(binding, this, 2));
      binding.ivAction.setOnClickListener(new SelectorClickListener(this, 15));
   }

   @Override
   public final void loadData() {
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      f.u(inflater, "inflater");
      // Inflated against container without attaching it; the fragment manager adds the returned
      // root to the container itself.
      View view = inflater.inflate(2131493035, container, false);
      // Each required child must be present; the last checked id is reported otherwise
      int missingId = 2131296759;
      // This lookup and the RelativeLayout lookup only confirm that the view exists; neither view
      // is stored in the binding.
      if ((ImageView) ViewBindings.findChildViewById(view, 2131296759) != null) {
         missingId = 2131296762;
         ImageView actionImage = ViewBindings.findChildViewById(view, 2131296762);
         if (actionImage != null) {
            missingId = 2131297700;
            TextView bloodPressureTab = ViewBindings.findChildViewById(view, 2131297700);
            if (bloodPressureTab != null) {
               missingId = 2131297701;
               TextView bloodSugarTab = ViewBindings.findChildViewById(view, 2131297701);
               if (bloodSugarTab != null) {
                  missingId = 2131297702;
                  TextView bloodOxygenTab = ViewBindings.findChildViewById(view, 2131297702);
                  if (bloodOxygenTab != null) {
                     missingId = 2131297703;
                     ShapeLinearLayout tabLayout = ViewBindings.findChildViewById(view, 2131297703);
                     if (tabLayout != null) {
                        missingId = 2131298091;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131298091) != null) {
                           missingId = 2131298191;
                           LinearLayout panelSwitch = ViewBindings.findChildViewById(view, 2131298191);
                           if (panelSwitch != null) {
                              missingId = 2131298596;
                              TextView titleText = ViewBindings.findChildViewById(view, 2131298596);
                              if (titleText != null) {
                                 missingId = 2131299610;
                                 ViewPager2 pager = ViewBindings.findChildViewById(view, 2131299610);
                                 if (pager != null) {
                                    // The layout root must be a ConstraintLayout, otherwise this
                                    // cast throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.dataBinding = new FragmentHealthyBoardBinding(root, actionImage, bloodPressureTab, bloodSugarTab, bloodOxygenTab, tabLayout, panelSwitch, titleText, pager);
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

      // missingId still holds the id of the lookup that returned null. For example, a missing tab
      // layout leaves 2131297703, and that id's resource name goes into the exception message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Drops the binding, which holds the whole view tree, because the fragment can outlive its
      // view; later reads of it take the null branch.
      this.dataBinding = null;
   }
}
