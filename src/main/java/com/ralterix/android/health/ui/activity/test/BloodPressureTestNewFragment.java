/*
 * Fragment form of the blood pressure start screen. onCreateView builds a binding from a
 * NestedScrollView root that must contain the start button. initAdapter gives that button a
 * PermissionCheckHandler. initViews and loadData are empty, and onResume only calls super.
 */
package com.ralterix.android.health.ui.activity.test;

import app.bloodpressure.handlers.PermissionCheckHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.FragmentBloodPressureTestNewBinding;
import com.ralterix.android.health.ui.BaseFragment;

import runtime.RuntimeHelper;

public final class BloodPressureTestNewFragment extends BaseFragment {
  public static final int DEFAULT_VALUE = 0;
  
  public FragmentBloodPressureTestNewBinding dataBinding;
  
  @Override
  public final void initAdapter() {
    // Needs the binding from onCreateView; if that has not run yet, this throws for
    // "mDataBinding".
    FragmentBloodPressureTestNewBinding binding = this.dataBinding;
    if (binding == null) {
      RuntimeHelper.throwUninitialized("mDataBinding");
      throw null;
    } 
    ShapeTextView shapeTextView = binding.mustStartAny;
    RuntimeHelper.checkNotNullValue(shapeTextView, "mustStartAny");
    e.F(shapeTextView, new PermissionCheckHandler(this));
  }
  
  @Override
  public final void initViews() {}
  
  @Override
  public final void loadData() {}
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Fails at once with the parameter name if inflater is null.
    RuntimeHelper.checkNotNullParameter(inflater, "inflater");
    // The container supplies layout parameters, but attachToRoot is false because the fragment
    // framework attaches the returned view itself.
    View view = inflater.inflate(2131493019, container, false);
    // The start button is the only required child, and it uses the same ID as the start button in
    // BloodPressureTestNewActivity.
    ShapeTextView shapeTextView = (ShapeTextView)ViewBindings.findChildViewById(view, 2131297881);
    if (shapeTextView == null) {
      String str = view.getResources().getResourceName(2131297881);
      throw new NullPointerException("Missing required view with ID: ".concat(str));
    } 
    NestedScrollView scrollView = (NestedScrollView)view;
    this.dataBinding = new FragmentBloodPressureTestNewBinding(scrollView, shapeTextView);
    RuntimeHelper.checkNotNullValue(scrollView, "getRoot(...)");
    return scrollView;
  }
  
  @Override
  public final void onResume() {
    super.onResume();
  }
}
