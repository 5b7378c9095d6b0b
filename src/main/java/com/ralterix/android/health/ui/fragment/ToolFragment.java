/*
 * Inflates the tool screen into a FragmentToolBinding, attaches click handlers to three tiles and
 * manages one ad container. onCreateView must run first, because it sets binding, which every
 * other method null-checks and throws on. initViews gives slSdt, slPmg and slYgb
 * ToolPermissionClickHandler indices 1, 3 and 5. loadData and onRefresh load an ad into flAd, and
 * onAdShown passes flAd to e.A and removes its children.
 */
package com.ralterix.android.health.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.health.ui.ToolPermissionClickHandler;

import com.allen.library.shape.ShapeLinearLayout;
import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.FragmentToolBinding;
import com.ralterix.android.health.ui.BaseFragment;

import runtime.KotlinSupport;

import ads.AdLoader;

public final class ToolFragment extends BaseFragment {

   /**
    * Null until onCreateView finds every required view; any method below called before that throws
    * via throwUninitializedProperty("mDataBinding").
    */
   public FragmentToolBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      KotlinSupport.checkNotNullParameter(inflater, "inflater");
      View inflate = inflater.inflate(2131493058, container, false);
      // viewId always holds the ID being looked up, so when a lookup returns null the exception
      // below names that view's resource.
      int viewId = 2131296524;
      if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId) != null) {
         viewId = 2131296686;
         FrameLayout flAd = ViewBindings.findChildViewById(inflate, viewId);
         if (flAd != null) {
            viewId = 2131298172;
            ShapeLinearLayout slPmg = ViewBindings.findChildViewById(inflate, viewId);
            if (slPmg != null) {
               viewId = 2131298173;
               // This view and the TextView below are only checked for presence and are not kept
               // in the binding.
               if ((ShapeLinearLayout) ViewBindings.findChildViewById(inflate, viewId) != null) {
                  viewId = 2131298174;
                  ShapeLinearLayout slSdt = ViewBindings.findChildViewById(inflate, viewId);
                  if (slSdt != null) {
                     viewId = 2131298180;
                     ShapeLinearLayout slYgb = ViewBindings.findChildViewById(inflate, viewId);
                     if (slYgb != null) {
                        viewId = 2131298487;
                        if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                           // The layout's root must be a ConstraintLayout for this cast to
                           // succeed.
                           ConstraintLayout root = (ConstraintLayout) inflate;
                           this.binding = new FragmentToolBinding(root, flAd, slPmg, slSdt, slYgb);
                           return root;
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = inflate.getResources().getResourceName(viewId);
      String message = "Missing required view with ID: ".concat(resourceName);
      throw new NullPointerException(message);
   }

   @Override
   public final void initViews() {
      // binding is re-read and re-checked before each of the three tiles. Indices 1, 3 and 5 are
      // the only thing telling the three handlers apart here.
      FragmentToolBinding binding = this.binding;
      if (binding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      ShapeLinearLayout item = binding.slSdt;
      KotlinSupport.checkNotNullExpressionValue(item, "slSdt");
      e.F(item, new ToolPermissionClickHandler(this, 1));
      binding = this.binding;
      if (binding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      item = binding.slPmg;
      KotlinSupport.checkNotNullExpressionValue(item, "slPmg");
      e.F(item, new ToolPermissionClickHandler(this, 3));
      binding = this.binding;
      if (binding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      item = binding.slYgb;
      KotlinSupport.checkNotNullExpressionValue(item, "slYgb");
      e.F(item, new ToolPermissionClickHandler(this, 5));
   }

   @Override
   public final void loadData() {
      // requireActivity throws when the fragment is detached; loading the ad is the only data work
      // this fragment does.
      FragmentActivity activity = this.requireActivity();
      KotlinSupport.checkNotNullExpressionValue(activity, "requireActivity(...)");
      FragmentToolBinding binding = this.binding;
      if (binding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      FrameLayout flAd = binding.flAd;
      KotlinSupport.checkNotNullExpressionValue(flAd, "flAd");
      AdLoader.load(activity, flAd, null, 28);
   }

   @Override
   public final void onRefresh() {
      FragmentToolBinding binding = this.binding;
      if (binding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      View adView = binding.flAd;
      KotlinSupport.checkNotNullExpressionValue(adView, "flAd");
      // Made visible again first, because onAdShown passed flAd to e.A and emptied it.
      adView.setVisibility(View.VISIBLE);
      FragmentActivity activity = this.requireActivity();
      KotlinSupport.checkNotNullExpressionValue(activity, "requireActivity(...)");
      FragmentToolBinding currentBinding = this.binding;
      if (currentBinding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      FrameLayout flAd = currentBinding.flAd;
      KotlinSupport.checkNotNullExpressionValue(flAd, "flAd");
      AdLoader.load(activity, flAd, null, 28);
   }

   @Override
   public final void onAdShown() {
      FragmentToolBinding binding = this.binding;
      if (binding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      FrameLayout flAd = binding.flAd;
      KotlinSupport.checkNotNullExpressionValue(flAd, "flAd");
      // After this step flAd has no children until AdLoader.load runs again from loadData or
      // onRefresh.
      e.A(flAd);
      FragmentToolBinding currentBinding = this.binding;
      if (currentBinding == null) {
         KotlinSupport.throwUninitializedProperty("mDataBinding");
         throw null;
      }
      currentBinding.flAd.removeAllViews();
   }
}
