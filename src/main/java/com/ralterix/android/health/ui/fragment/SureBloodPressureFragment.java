/*
 * Shows blood pressure and blood sugar records with an ad slot below them. onCreateView inflates
 * the layout and builds the binding that every other method reads, and it throws if any required
 * child view is missing. initViews starts the sugar fetch and loadData starts the pressure fetch;
 * each runs as a coroutine in the view model's scope through SureBsRecordLoader or
 * SureBpRecordLoader, and an EventBus event on the main thread repeats both. initViews and
 * initAdapter attach BloodPressureClickHandler instances, told apart by index 0 to 8, to the
 * layout's panels and buttons. loadData and onRefresh load an ad into flAd, and onAdShown empties
 * it.
 */
package com.ralterix.android.health.ui.fragment;

import events.BloodPressureSugarEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.Subscribe;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.databinding.FragmentSureBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;

import ads.AdLoader;

import java.util.HashMap;

import lambdas.BloodPressureClickHandler;
import app.health.ui.BloodPressureLambda;
import app.health.ui.SureBpRecordLoader;
import app.health.ui.SureBsRecordLoader;
import app.health.ui.ViewModelLookup;

import lazy.LazyHolder;
import lazy.LazyMode;

import org.greenrobot.eventbus.ThreadMode;

import runtime.CoroutineLauncher;
import runtime.KotlinSupport;

// 名词解释
// BP Blood Pressure 血压
// BS Blood sugar  血糖
public final class SureBloodPressureFragment extends BaseFragment {

   /**
    * Set only in onCreateView, after every required child view is found, and null before that.
    * Each method below checks it and throws through throwUninitializedProperty("mDataBinding")
    * instead of running with a null binding, so all of them depend on onCreateView having run
    * first.
    */
   public FragmentSureBloodPressureBinding binding;

   /**
    * Its getValue result is cast to BloodPressureViewModel. Both fetch methods launch in that view
    * model's scope, so the fetch coroutines belong to the view model rather than to this
    * fragment's view.
    */
   public final LazyHolder viewModel;

   public final LazyHolder sharedState;

   /**
    * Its value is cast to VasdollyChannelProvider and read only in initViews, where getChannel
    * decides the "003" branch.
    */
   public final LazyHolder channelLookup;

   public SureBloodPressureFragment() {
      // Every holder is built with the same SYNCHRONIZED mode; each lambda receives this fragment
      // plus an index, and only the index tells them apart here.
      LazyMode mode = LazyMode.SYNCHRONIZED;
      viewModel = KotlinSupport.lazy(mode, new BloodPressureLambda(this, 28));
      KotlinSupport.lazy(mode, new BloodPressureLambda(this, 29));
      sharedState = KotlinSupport.lazy(mode, new ViewModelLookup(this, 0));
      KotlinSupport.lazy(mode, new ViewModelLookup(this, 1));
      channelLookup = KotlinSupport.lazy(mode, new ViewModelLookup(this, 2));
   }

   // eventbus 即使更新数据
   @Subscribe(threadMode = ThreadMode.MAIN)
   @RequiresApi(26)
   public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
      // No field of the event is read; the null check is the argument's only use, so any such
      // event reloads both lists.
      KotlinSupport.checkNotNullParameter(event, "event");
      // 刷新指定数据
      fetchBloodPressureList();
      fetchBloodSugarList();
   }

   /**
    * Asks for page 1 with pageSize 999, so one call requests up to 999 records at once instead of
    * paging. A new map is built on every call, so each loader gets its own parameters.
    */
   public final void fetchBloodPressureList() {
      HashMap<String, String> map = new HashMap<>();
      map.put("page", "1");
      map.put("pageSize", "999");
      // Launched in viewModelScope, so the work outlives a recreated fragment view and is
      // cancelled when that view model is cleared.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.viewModel.getValue()),
              null,
              0,
              new SureBpRecordLoader(this, map),
              3);
   }

   /**
    * Same request shape as fetchBloodPressureList (page 1, pageSize 999) but handed to
    * SureBsRecordLoader; the two fetches are separate coroutines in one scope and may overlap.
    */
   public final void fetchBloodSugarList() {
      HashMap<String, String> map = new HashMap<>();
      map.put("page", "1");
      map.put("pageSize", "999");
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.viewModel.getValue()),
              null,
              0,
              new SureBsRecordLoader(this, map),
              3);
   }

   @Override
   public final void initViews() {
      // Only the sugar list is fetched here; the pressure list comes from loadData, so both lists
      // load only once both hooks have run.
      fetchBloodSugarList();
      FragmentSureBloodPressureBinding binding = this.binding;
      if (binding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      // Looked up with findViewById on rootView rather than taken from the binding, so the result
      // can be null; the check below covers that case.
      View view = binding.rootView.findViewById(2131297830);
      // 003 渠道隐藏该视图
      if (KotlinSupport.areEqual(((VasdollyChannelProvider) this.channelLookup.getValue()).getChannel(), "003")) {
         // Reached only when the channel equals "003"; if the view is absent, it is skipped
         // instead of failing.
         if (view != null) {
            e.A(view);
         }
      }

      // The field is read and null-checked a second time, so this step throws the same way if
      // binding is null.
      FragmentSureBloodPressureBinding currentBinding = this.binding;
      if (currentBinding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      ShapeConstraintLayout clCalendar = currentBinding.clCalendar;
      KotlinSupport.checkNotNullExpressionValue(clCalendar, "clCalendar");
      // Index 0 goes to clCalendar; initAdapter uses 1 to 8 for its views, so within this fragment
      // each index is used for exactly one view.
      e.F(clCalendar, new BloodPressureClickHandler(this, 0));
   }

   @Override
   public final void initAdapter() {
      // Only click handlers are attached here; no adapter is created. Indices 1 to 8 go, in order,
      // to clDetection, tvXyAdd, clXyjl, clXylx, tvXtAdd, clXtjl, clXtrl and clXtlx.
      FragmentSureBloodPressureBinding binding = this.binding;
      if (binding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      ShapeConstraintLayout clDetection = binding.clDetection;
      KotlinSupport.checkNotNullExpressionValue(clDetection, "clDetection");
      e.F(clDetection, new BloodPressureClickHandler(this, 1));
      // addView and layout are reused for several views, and each e.F call takes the view they
      // hold at that point, so reordering these pairs changes which view gets which index.
      ShapeTextView addView = binding.tvXyAdd;
      KotlinSupport.checkNotNullExpressionValue(addView, "tvXyAdd");
      e.F(addView, new BloodPressureClickHandler(this, 2));
      ShapeConstraintLayout layout = binding.clXyjl;
      KotlinSupport.checkNotNullExpressionValue(layout, "clXyjl");
      e.F(layout, new BloodPressureClickHandler(this, 3));
      ShapeConstraintLayout clXylx = binding.clXylx;
      KotlinSupport.checkNotNullExpressionValue(clXylx, "clXylx");
      e.F(clXylx, new BloodPressureClickHandler(this, 4));
      addView = binding.tvXtAdd;
      KotlinSupport.checkNotNullExpressionValue(addView, "tvXtAdd");
      e.F(addView, new BloodPressureClickHandler(this, 5));
      layout = binding.clXtjl;
      KotlinSupport.checkNotNullExpressionValue(layout, "clXtjl");
      e.F(layout, new BloodPressureClickHandler(this, 6));
      layout = binding.clXtrl;
      KotlinSupport.checkNotNullExpressionValue(layout, "clXtrl");
      e.F(layout, new BloodPressureClickHandler(this, 7));
      layout = binding.clXtlx;
      KotlinSupport.checkNotNullExpressionValue(layout, "clXtlx");
      e.F(layout, new BloodPressureClickHandler(this, 8));
   }

   /**
    * Left empty; every listener in this fragment is set in initViews or initAdapter.
    */
   @Override
   public final void initListeners() {
   }

   @Override
   public final void loadData() {
      // requireActivity throws IllegalStateException when the fragment is not attached, so this
      // runs only while it is attached.
      FragmentActivity activity = this.requireActivity();
      KotlinSupport.checkNotNullExpressionValue(activity, "requireActivity(...)");
      FragmentSureBloodPressureBinding binding = this.binding;
      if (binding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      // flAd is the single ad container in this layout; onRefresh and onAdShown act on the same
      // view.
      FrameLayout flAd = binding.flAd;
      KotlinSupport.checkNotNullExpressionValue(flAd, "flAd");
      AdLoader.load(activity, flAd, null, 28);
      // Together with the sugar fetch in initViews, this completes the first load of both record
      // lists.
      this.fetchBloodPressureList();
   }

   @Override
   public final void onRefresh() {
      FragmentSureBloodPressureBinding binding = this.binding;
      if (binding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      View adView = binding.flAd;
      KotlinSupport.checkNotNullExpressionValue(adView, "flAd");
      // Set VISIBLE before reloading, because onAdShown passed flAd to e.A and removed its
      // children; without this the new ad would go into a container left in that state.
      adView.setVisibility(View.VISIBLE);
      FragmentActivity activity = this.requireActivity();
      KotlinSupport.checkNotNullExpressionValue(activity, "requireActivity(...)");
      FragmentSureBloodPressureBinding currentBinding = this.binding;
      if (currentBinding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      FrameLayout flAd = currentBinding.flAd;
      KotlinSupport.checkNotNullExpressionValue(flAd, "flAd");
      // Unlike loadData, a refresh reloads only the ad and fetches no records.
      AdLoader.load(activity, flAd, null, 28);
   }

   @Override
   public final void onAdShown() {
      FragmentSureBloodPressureBinding binding = this.binding;
      if (binding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      FrameLayout flAd = binding.flAd;
      KotlinSupport.checkNotNullExpressionValue(flAd, "flAd");
      // flAd is passed to e.A first and then emptied, so it holds no ad views until AdLoader.load
      // runs again from loadData or onRefresh.
      e.A(flAd);
      FragmentSureBloodPressureBinding currentBinding = this.binding;
      if (currentBinding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      currentBinding.flAd.removeAllViews();
   }

   @Override
   public final boolean usesEventBus() {
      // Always true; onRefreshBloodPressureSugarEvent is the subscriber method that depends on
      // this fragment being registered for EventBus events.
      return true;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      KotlinSupport.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false, so the inflated view is returned unattached and the fragment
      // framework adds it to container.
      View inflate = inflater.inflate(2131493056, container, false);
      // viewId is updated before every lookup, so when one returns null and control drops out of
      // the nesting, viewId still holds the failing ID. For example, if clXtlx is missing, viewId
      // is 2131296528 and that resource's name goes into the exception.
      int viewId = 2131296498;
      ShapeConstraintLayout clCalendar = ViewBindings.findChildViewById(inflate, viewId);
      if (clCalendar != null) {
         viewId = 2131296501;
         ShapeConstraintLayout clDetection = ViewBindings.findChildViewById(inflate, viewId);
         if (clDetection != null) {
            viewId = 2131296527;
            ShapeConstraintLayout clXtjl = ViewBindings.findChildViewById(inflate, viewId);
            if (clXtjl != null) {
               viewId = 2131296528;
               ShapeConstraintLayout clXtlx = ViewBindings.findChildViewById(inflate, viewId);
               if (clXtlx != null) {
                  viewId = 2131296529;
                  ShapeConstraintLayout clXtrl = ViewBindings.findChildViewById(inflate, viewId);
                  if (clXtrl != null) {
                     viewId = 2131296530;
                     ShapeConstraintLayout clXyjl = ViewBindings.findChildViewById(inflate, viewId);
                     if (clXyjl != null) {
                        viewId = 2131296531;
                        ShapeConstraintLayout clXylx = ViewBindings.findChildViewById(inflate, viewId);
                        if (clXylx != null) {
                           viewId = 2131296686;
                           FrameLayout flAd = ViewBindings.findChildViewById(inflate, viewId);
                           if (flAd != null) {
                              viewId = 2131296852;
                              // The ImageViews, the RelativeLayout and many of the TextViews are
                              // only checked for presence; they are not passed to the binding
                              // constructor.
                              if ((ImageView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                 viewId = 2131296853;
                                 if ((ImageView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                    viewId = 2131296854;
                                    if ((ImageView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                       viewId = 2131296855;
                                       if ((ImageView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                          viewId = 2131296856;
                                          if ((ImageView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                             viewId = 2131296857;
                                             if ((ImageView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                viewId = 2131296858;
                                                if ((ImageView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                   viewId = 2131298099;
                                                   if ((RelativeLayout) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                      viewId = 2131298402;
                                                      if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                         viewId = 2131298403;
                                                         if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                            viewId = 2131298404;
                                                            TextView firstValueText = ViewBindings.findChildViewById(inflate, viewId);
                                                            if (firstValueText != null) {
                                                               viewId = 2131298413;
                                                               TextView secondValueText = ViewBindings.findChildViewById(inflate, viewId);
                                                               if (secondValueText != null) {
                                                                  viewId = 2131298417;
                                                                  if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                     viewId = 2131298418;
                                                                     if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                        viewId = 2131298420;
                                                                        TextView thirdValueText = ViewBindings.findChildViewById(inflate, viewId);
                                                                        if (thirdValueText != null) {
                                                                           viewId = 2131298428;
                                                                           TextView fourthValueText = ViewBindings.findChildViewById(inflate, viewId);
                                                                           if (fourthValueText != null) {
                                                                              viewId = 2131298434;
                                                                              TextView fifthValueText = ViewBindings.findChildViewById(inflate, viewId);
                                                                              if (fifthValueText != null) {
                                                                                 viewId = 2131298599;
                                                                                 if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                                    viewId = 2131299545;
                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                                       viewId = 2131299547;
                                                                                       if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                                          viewId = 2131299548;
                                                                                          if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                                             viewId = 2131299559;
                                                                                             if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                                                viewId = 2131299560;
                                                                                                ShapeTextView xtAdd = ViewBindings.findChildViewById(inflate, viewId);
                                                                                                if (xtAdd != null) {
                                                                                                viewId = 2131299561;
                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                                                viewId = 2131299562;
                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                                                viewId = 2131299563;
                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                                                viewId = 2131299564;
                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                                                viewId = 2131299565;
                                                                                                ShapeTextView xyAdd = ViewBindings.findChildViewById(inflate, viewId);
                                                                                                if (xyAdd != null) {
                                                                                                viewId = 2131299566;
                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                                                viewId = 2131299567;
                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                                                viewId = 2131299568;
                                                                                                if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                                                // Reached only after every lookup succeeds. The root
                                                                                                // is cast to RelativeLayout, so a layout with
                                                                                                // another root type fails here with
                                                                                                // ClassCastException.
                                                                                                RelativeLayout root = (RelativeLayout) inflate;
                                                                                                // Assigning the field here, before returning, is
                                                                                                // what lets initViews, initAdapter, loadData,
                                                                                                // onRefresh and onAdShown read the binding without
                                                                                                // throwing.
                                                                                                this.binding = new FragmentSureBloodPressureBinding(
                                                                                                        root,
                                                                                                        clCalendar,
                                                                                                        clDetection,
                                                                                                        clXtjl,
                                                                                                        clXtlx,
                                                                                                        clXtrl,
                                                                                                        clXyjl,
                                                                                                        clXylx,
                                                                                                        flAd,
                                                                                                        firstValueText,
                                                                                                        secondValueText,
                                                                                                        thirdValueText,
                                                                                                        fourthValueText,
                                                                                                        fifthValueText,
                                                                                                        xtAdd,
                                                                                                        xyAdd);
                                                                                                // root came from a successful inflate and was just
                                                                                                // used for the binding, so this non-null check
                                                                                                // passes.
                                                                                                KotlinSupport.checkNotNullExpressionValue(root, "getRoot(...)");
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

      // Reached only after a failed lookup. getResourceName turns the failing ID into its resource
      // name for the message, and the throw means a half-bound view is never returned.
      String resourceName = inflate.getResources().getResourceName(viewId);
      String message = "Missing required view with ID: ".concat(resourceName);
      throw new NullPointerException(message);
   }

   @Override
   public final void onDestroyView() {
      // Only delegates to the base class; binding is not cleared, so it keeps referring to the old
      // views until the next onCreateView replaces it.
      super.onDestroyView();
   }
}
