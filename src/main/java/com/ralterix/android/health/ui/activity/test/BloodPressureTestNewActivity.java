/*
 * Shows the start screen of the blood pressure test. inflateContentView builds a binding from a
 * FrameLayout root with two images and a start button. initListeners gives each of them a
 * BloodPressureTestClickHandler with its own index. There is no back button, and the status-bar
 * setup runs in initTopBar while initImmersionBar stays empty.
 */
package com.ralterix.android.health.ui.activity.test;

import app.bloodpressure.handlers.BloodPressureTestClickHandler;

import runtime.RuntimeHelper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.databinding.ActivityBloodPressureTestNewBinding;
import com.ralterix.android.health.ui.BaseActivity;

public final class BloodPressureTestNewActivity extends BaseActivity {
  public static final int DEFAULT_VALUE = 0;
  
  public ActivityBloodPressureTestNewBinding dataBinding;
  
  @Override
  public final boolean hasBackButton() {
    return false;
  }
  
  @Override
  public final View inflateContentView() {
    View view = getLayoutInflater().inflate(2131492902, null, false);
    // Holds the ID of the lookup in progress, so a failed lookup names the missing resource in the
    // exception below.
    int viewId = 2131297759;
    ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, 2131297759);
    if (imageView1 != null) {
      viewId = 2131297838;
      ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, 2131297838);
      if (imageView2 != null) {
        viewId = 2131297881;
        ShapeTextView shapeTextView = (ShapeTextView)ViewBindings.findChildViewById(view, 2131297881);
        if (shapeTextView != null) {
          FrameLayout root = (FrameLayout)view;
          // All three found views go into the binding.
          this.dataBinding = new ActivityBloodPressureTestNewBinding(root, imageView1, imageView2, shapeTextView);
          RuntimeHelper.checkNotNullValue(root, "getRoot(...)");
          return root;
        } 
      } 
    } 
    String str = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final void initImmersionBar() {}
  
  @Override
  public final void initListeners() {
    ActivityBloodPressureTestNewBinding binding = this.dataBinding;
    if (binding == null) {
      RuntimeHelper.throwUninitialized("mDataBinding");
      throw null;
    } 
    ImageView imageView2 = binding.mustBackAny;
    RuntimeHelper.checkNotNullValue(imageView2, "mustBackAny");
    // Indexes 0, 1 and 2 go to the back image, the description image and the start button, one
    // handler instance each.
    e.F(imageView2, new BloodPressureTestClickHandler(this, 0));
    ImageView imageView1 = binding.mustDescAny;
    RuntimeHelper.checkNotNullValue(imageView1, "mustDescAny");
    e.F(imageView1, new BloodPressureTestClickHandler(this, 1));
    ShapeTextView shapeTextView = binding.mustStartAny;
    RuntimeHelper.checkNotNullValue(shapeTextView, "mustStartAny");
    e.F(shapeTextView, new BloodPressureTestClickHandler(this, 2));
  }
  
  @Override
  public final void initTopBar() {
    g g1 = m_2.a.b(this);
    g1.k(true);
    g1.e();
  }
}
