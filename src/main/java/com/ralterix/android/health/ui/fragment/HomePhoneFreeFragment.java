/*
 * Builds a screen from a view binding, attaches click handlers to five of its views, loads an ad
 * into flAd, and starts two blood pressure loads and two blood sugar loads. Each load runs in the
 * scope of the matching view model, which is reached through a delegate created in the
 * constructor. A load gets either the current year-month or a seven-day start and end date. The
 * loads run first from initListeners and again on every BloodPressureSugarEvent that EventBus
 * delivers on the main thread. Every method that touches mDataBinding needs onCreateView to have
 * run first.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.ui.FragmentOrActivityProvider;
import app.health.ui.ViewModelInitializer;
import app.health.ui.HomePhoneBloodPressureLoader;
import app.health.ui.BloodPressureCountLoader;
import app.health.ui.BloodSugarCalendarLoader2;
import app.health.ui.BloodSugarCountLoader;
import handlers.HomePhoneClickHandler;

import app.ui.DateUtils;

import events.BloodPressureSugarEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.FragmentHomePhoneFreeBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;
import com.ralterix.android.health.views.StatusBarView;

import f0.c;
import f0.f;

import ads.AdLoader;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import r4.d_2;
import r4.e;

public final class HomePhoneFreeFragment extends BaseFragment {
   public static final int defaultValue;
   public FragmentHomePhoneFreeBinding mDataBinding;
   /**
    * Delegates created in the constructor; the two view model getters call getValue() and cast the
    * result.
    */
   public final d_2 bloodPressureViewModel$delegate;
   public final d_2 bloodSugarViewModel$delegate;

   static {
      defaultValue = 0;
   }

   /**
    * Each delegate gets e.NONE plus an owner provider and an initializer that share one index: 2
    * for blood pressure and 3 for blood sugar.
    */
   public HomePhoneFreeFragment() {
      FragmentOrActivityProvider pressureOwner = new FragmentOrActivityProvider(this, 2);
      e mode = e.NONE;
      this.bloodPressureViewModel$delegate = f.O(mode, new ViewModelInitializer(this, pressureOwner, 2));
      FragmentOrActivityProvider sugarOwner = new FragmentOrActivityProvider(this, 3);
      this.bloodSugarViewModel$delegate = f.O(mode, new ViewModelInitializer(this, sugarOwner, 3));
   }

   public final BloodPressureViewModel getBloodPressureViewModel() {
      return (BloodPressureViewModel) this.bloodPressureViewModel$delegate.getValue();
   }

   public final BloodSugarViewModel getBloodSugarViewModel() {
      return (BloodSugarViewModel) this.bloodSugarViewModel$delegate.getValue();
   }

   /**
    * Requires the view to exist, although the binding itself is not read here. Starts two loads in
    * the blood pressure view model's scope: one for the current month and one for a seven-day date
    * range.
    */
   public final void loadBloodPressure() {
      if (this.mDataBinding == null) {
         f.V("mDataBinding");
         throw null;
      }

      Calendar calendar = Calendar.getInstance();
      int year = calendar.get(Calendar.YEAR);
      // Calendar.MONTH counts from 0, so one is added: in March the call gives 2, and month
      // becomes 3 before formatting.
      int month = calendar.get(Calendar.MONTH) + 1;
      String yearMonth = DateUtils.formatYearMonth(year, month);
      // The loader receives this fragment, the year-month string and false.
      f0.d_2.v(ViewModelKt.getViewModelScope(this.getBloodPressureViewModel()), null, 0, new HomePhoneBloodPressureLoader(this, yearMonth, false), 3);
      // Records of the last seven days
      r4.f range = DateUtils.getDateRange(7L);
      // The range's first field is read as the start date and its second as the end date, both as
      // strings passed to the count loader.
      String start = (String) range.a;
      String end = (String) range.b;
      f0.d_2.v(ViewModelKt.getViewModelScope(this.getBloodPressureViewModel()), null, 0, new BloodPressureCountLoader(this, start, end), 3);
   }

   /**
    * Follows the same steps as loadBloodPressure, but both loads use the blood sugar view model
    * and its loaders.
    */
   public final void loadBloodSugar() {
      if (this.mDataBinding == null) {
         f.V("mDataBinding");
         throw null;
      }

      Calendar calendar = Calendar.getInstance();
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH) + 1;
      String yearMonth = DateUtils.formatYearMonth(year, month);
      // Launched in the blood sugar view model's scope, as is the count load below.
      f0.d_2.v(ViewModelKt.getViewModelScope(this.getBloodSugarViewModel()), null, 0, new BloodSugarCalendarLoader2(this, yearMonth, false), 3);
      // Records of the last seven days
      r4.f range = DateUtils.getDateRange(7L);
      String start = (String) range.a;
      String end = (String) range.b;
      // The view model is fetched through its delegate again here, so getValue() is called twice
      // per load method.
      f0.d_2.v(ViewModelKt.getViewModelScope(this.getBloodSugarViewModel()), null, 0, new BloodSugarCountLoader(this, start, end), 3);
   }

   @Override
   public final void initAdapter() {
      // Five views each get a HomePhoneClickHandler with its own index from 0 to 4, passed to c.v
      // together with the view; each view is first handed to f.t with its field name.
      FragmentHomePhoneFreeBinding binding = this.mDataBinding;
      if (binding == null) {
         f.V("mDataBinding");
         throw null;
      }

      ShapeTextView checkButton = binding.btnCheck;
      f.t(checkButton, "btnCheck");
      c.v(checkButton, new HomePhoneClickHandler(this, 0));
      binding = this.mDataBinding;
      if (binding == null) {
         f.V("mDataBinding");
         throw null;
      }

      TextView target = binding.btnAddBp;
      f.t(target, "btnAddBp");
      c.v(target, new HomePhoneClickHandler(this, 1));
      binding = this.mDataBinding;
      if (binding == null) {
         f.V("mDataBinding");
         throw null;
      }

      target = binding.btnAddBs;
      f.t(target, "btnAddBs");
      c.v(target, new HomePhoneClickHandler(this, 2));
      binding = this.mDataBinding;
      if (binding == null) {
         f.V("mDataBinding");
         throw null;
      }

      target = binding.tvDetailRecordBp;
      f.t(target, "tvDetailRecordBp");
      c.v(target, new HomePhoneClickHandler(this, 3));
      binding = this.mDataBinding;
      if (binding == null) {
         f.V("mDataBinding");
         throw null;
      }

      target = binding.tvDetailRecordBs;
      f.t(target, "tvDetailRecordBs");
      c.v(target, new HomePhoneClickHandler(this, 4));
   }

   @Override
   public final void initListeners() {
      // Runs the same pair of loads as the event handler, so the screen is filled once during
      // setup and refreshed on later events.
      this.loadBloodPressure();
      this.loadBloodSugar();
   }

   @Override
   public final void loadData() {
      // requireActivity throws IllegalStateException when the fragment is not attached to an
      // activity.
      FragmentActivity activity = this.requireActivity();
      f.t(activity, "requireActivity(...)");
      FragmentHomePhoneFreeBinding binding = this.mDataBinding;
      if (binding == null) {
         f.V("mDataBinding");
         throw null;
      }

      FrameLayout adContainer = binding.flAd;
      f.t(adContainer, "flAd");
      // The activity, the flAd container, null and 28 go to AdLoader.loadAd.
      AdLoader.loadAd(activity, adContainer, null, 28);
   }

   /**
    * EventBus calls this on the main thread. The event's contents are not read, so any
    * BloodPressureSugarEvent triggers a full reload of both measures.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   @RequiresApi(26)
   public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
      f.u(event, "event");
      this.loadBloodPressure();
      this.loadBloodSugar();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      f.u(inflater, "inflater");
      // Inflated with a null parent, so the root's layout_ attributes are not resolved against a
      // container.
      View view = inflater.inflate(2131493038, null, false);
      // Each required child must be present; the last checked id is reported otherwise
      int missingId = 2131296398;
      TextView addBpButton = ViewBindings.findChildViewById(view, 2131296398);
      if (addBpButton != null) {
         missingId = 2131296399;
         TextView addBsButton = ViewBindings.findChildViewById(view, 2131296399);
         if (addBsButton != null) {
            missingId = 2131296412;
            ShapeTextView checkButton = ViewBindings.findChildViewById(view, 2131296412);
            if (checkButton != null) {
               missingId = 2131296522;
               if ((ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131296522) != null) {
                  missingId = 2131296523;
                  if ((ShapeConstraintLayout) ViewBindings.findChildViewById(view, 2131296523) != null) {
                     missingId = 2131296686;
                     FrameLayout adContainer = ViewBindings.findChildViewById(view, 2131296686);
                     if (adContainer != null) {
                        missingId = 2131296888;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131296888) != null) {
                           missingId = 2131297655;
                           if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297655) != null) {
                              missingId = 2131297656;
                              if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297656) != null) {
                                 missingId = 2131298237;
                                 if ((StatusBarView) ViewBindings.findChildViewById(view, 2131298237) != null) {
                                    missingId = 2131298467;
                                    TextView detailRecordBp = ViewBindings.findChildViewById(view, 2131298467);
                                    if (detailRecordBp != null) {
                                       missingId = 2131298468;
                                       TextView detailRecordBs = ViewBindings.findChildViewById(view, 2131298468);
                                       if (detailRecordBs != null) {
                                          missingId = 2131298478;
                                          TextView bpLabel = ViewBindings.findChildViewById(view, 2131298478);
                                          if (bpLabel != null) {
                                             missingId = 2131298479;
                                             TextView bsLabel = ViewBindings.findChildViewById(view, 2131298479);
                                             if (bsLabel != null) {
                                                missingId = 2131298561;
                                                TextView bpValue = ViewBindings.findChildViewById(view, 2131298561);
                                                if (bpValue != null) {
                                                   missingId = 2131298562;
                                                   TextView bsValue = ViewBindings.findChildViewById(view, 2131298562);
                                                   if (bsValue != null) {
                                                      missingId = 2131299533;
                                                      if ((TextView) ViewBindings.findChildViewById(view, 2131299533) != null) {
                                                         missingId = 2131299534;
                                                         if ((TextView) ViewBindings.findChildViewById(view, 2131299534) != null) {
                                                            missingId = 2131299537;
                                                            TextView extraTextFirst = ViewBindings.findChildViewById(view, 2131299537);
                                                            if (extraTextFirst != null) {
                                                               missingId = 2131299538;
                                                               TextView extraTextSecond = ViewBindings.findChildViewById(view, 2131299538);
                                                               if (extraTextSecond != null) {
                                                                  missingId = 2131299539;
                                                                  TextView extraTextThird = ViewBindings.findChildViewById(view, 2131299539);
                                                                  if (extraTextThird != null) {
                                                                     missingId = 2131299540;
                                                                     TextView extraTextFourth = ViewBindings.findChildViewById(view, 2131299540);
                                                                     if (extraTextFourth != null) {
                                                                        missingId = 2131299541;
                                                                        TextView extraTextFifth = ViewBindings.findChildViewById(view, 2131299541);
                                                                        if (extraTextFifth != null) {
                                                                           // The layout root must be a ConstraintLayout,
                                                                           // otherwise this cast throws ClassCastException.
                                                                           ConstraintLayout root = (ConstraintLayout) view;
                                                                           // The root and the fifteen kept views go into the
                                                                           // binding in the order they were looked up.
                                                                           this.mDataBinding = new FragmentHomePhoneFreeBinding(root, addBpButton, addBsButton, checkButton, adContainer, detailRecordBp, detailRecordBs, bpLabel, bsLabel, bpValue, bsValue, extraTextFirst, extraTextSecond, extraTextThird, extraTextFourth, extraTextFifth);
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

      // missingId holds the last id tried; it is 2131296686, for example, when the ad container is
      // absent. That id's resource name goes into the NullPointerException message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final boolean usesEventBus() {
      return true;
   }
}
