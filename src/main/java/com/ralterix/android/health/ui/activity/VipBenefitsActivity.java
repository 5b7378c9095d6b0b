/*
 * Shows a VIP benefits screen with a benefits list, a choice between two payment options, an
 * agreement text with links, and loaded product and pay text. The base activity's hooks share the
 * work. inflateContentView fills dataBinding. initTopBar creates the adapter, sets up the list,
 * preselects one payment check box and starts PayTextLoader. initListeners attaches click handlers
 * to the payment views and confirm button, and initViews starts VipProductLoader. initListeners
 * reads the adapter that only initTopBar assigns, so calling it first ends in
 * throwUninitialized("mAdapter").
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.LazyInitializer;
import handlers.PayOptionClickHandler;
import handlers.PayTextLoader;
import handlers.VipProductLoader;
import lazy.LazyHolder;
import lazy.LazyMode;
import runtime.CoroutineLauncher;
import runtime.RuntimeHelper;

import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.adapter.VipBenefitsAdapter;
import com.ralterix.android.health.databinding.ActivityVipBenefitsBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel;

import clicks.CloseClickListener;

public final class VipBenefitsActivity extends BaseActivity {
  public static final int DEFAULT_TYPE = 0;
  
  /**
   * Built on the first getValue under LazyMode.SYNCHRONIZED. getViewModel casts the value to
   * VipBenefitsViewModel, so the initializer must produce that type or the cast fails.
   */
  public final LazyHolder viewModel$delegate = RuntimeHelper.createLazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 15));
  
  public final LazyHolder helperLazy$delegate = RuntimeHelper.createLazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 16));
  
  /**
   * Null until initTopBar assigns it; every read in this class goes through a null check that
   * reports "mAdapter".
   */
  public VipBenefitsAdapter adapter;
  
  /**
   * Assigned only in inflateContentView; every hook that reads it first checks for null and
   * reports "mDataBinding".
   */
  public ActivityVipBenefitsBinding dataBinding;
  
  public String payType;
  
  public String couponCode;
  
  public VipBenefitsActivity() {
    // Defaults for the public payType and couponCode fields; nothing in this class changes them
    // afterwards.
    this.payType = "1";
    this.couponCode = "";
  }
  
  public final VipBenefitsViewModel getViewModel() {
    return (VipBenefitsViewModel)this.viewModel$delegate.getValue();
  }
  
  @Override
  public final boolean hasBackButton() {
    return false;
  }
  
  @Override
  public final View inflateContentView() {
    // Inflated with no parent and attachToRoot false, so the view is not placed anywhere here; the
    // caller gets the root and places it.
    View view = getLayoutInflater().inflate(2131492935, null, false);
    // Each required child is checked in turn; viewId names the one that is missing
    int viewId = 2131296381;
    LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131296381);
    if (linearLayout != null) {
      viewId = 2131296415;
      ShapeTextView shapeTextView = (ShapeTextView)ViewBindings.findChildViewById(view, 2131296415);
      if (shapeTextView != null) {
        viewId = 2131296469;
        CheckBox checkBox1 = (CheckBox)ViewBindings.findChildViewById(view, 2131296469);
        if (checkBox1 != null) {
          viewId = 2131296471;
          CheckBox checkBox2 = (CheckBox)ViewBindings.findChildViewById(view, 2131296471);
          if (checkBox2 != null) {
            viewId = 2131296472;
            CheckBox checkBox3 = (CheckBox)ViewBindings.findChildViewById(view, 2131296472);
            if (checkBox3 != null) {
              viewId = 2131296797;
              ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131296797);
              if (imageView != null) {
                viewId = 2131297839;
                TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131297839);
                if (textView1 != null) {
                  viewId = 2131297861;
                  TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131297861);
                  if (textView2 != null) {
                    viewId = 2131298068;
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131298068);
                    if (recyclerView != null) {
                      viewId = 2131298095;
                      LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(view, 2131298095);
                      if (linearLayout1 != null) {
                        viewId = 2131298096;
                        LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, 2131298096);
                        if (linearLayout2 != null) {
                          viewId = 2131299598;
                          // This child and the last three below are only checked for presence;
                          // none of them is kept in the binding.
                          if (ViewBindings.findChildViewById(view, 2131299598) != null) {
                            viewId = 2131299599;
                            LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(view, 2131299599);
                            if (linearLayout3 != null) {
                              viewId = 2131299600;
                              if (ViewBindings.findChildViewById(view, 2131299600) != null) {
                                viewId = 2131299601;
                                if (ViewBindings.findChildViewById(view, 2131299601) != null) {
                                  viewId = 2131299602;
                                  if (ViewBindings.findChildViewById(view, 2131299602) != null) {
                                    ConstraintLayout root = (ConstraintLayout)view;
                                    // The binding keeps the root and eight of the found views. The
                                    // first LinearLayout, both TextViews and linearLayout3 must
                                    // exist but are then dropped.
                                    this.dataBinding = new ActivityVipBenefitsBinding(root, shapeTextView, checkBox1, checkBox2, checkBox3, imageView, recyclerView, linearLayout1, linearLayout2);
                                    RuntimeHelper.checkNotNullValue(root, "getRoot(...)");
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
    // Reached only when a lookup returned null. viewId still holds that ID, so if the view
    // 2131296471 is missing the message names that resource.
    String str = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final void initImmersionBar() {
    g g1 = m_2.a.b(this);
    g1.k(true);
    g1.e();
  }
  
  @Override
  public final void initListeners() {
    ActivityVipBenefitsBinding binding = this.dataBinding;
    if (binding == null) {
      // throwUninitialized reports the field name; the throw null after it stops the method even
      // if that call returned.
      RuntimeHelper.throwUninitialized("mDataBinding");
      throw null;
    } 
    binding.ivBack.setOnClickListener(new CloseClickListener(this, 13));
    LinearLayout linearLayout3 = binding.rlPayWx;
    RuntimeHelper.checkNotNullValue(linearLayout3, "rlPayWx");
    // Each of the four payment views gets its own PayOptionClickHandler built with this activity,
    // the binding and a distinct index from 0 to 3. The confirm button gets the two-argument
    // constructor instead.
    e.F(linearLayout3, new PayOptionClickHandler(this, binding, 0));
    LinearLayout linearLayout2 = binding.rlPayAli;
    RuntimeHelper.checkNotNullValue(linearLayout2, "rlPayAli");
    e.F(linearLayout2, new PayOptionClickHandler(this, binding, 1));
    CheckBox checkBox1 = binding.cbCheckWx;
    RuntimeHelper.checkNotNullValue(checkBox1, "cbCheckWx");
    e.F(checkBox1, new PayOptionClickHandler(this, binding, 2));
    CheckBox checkBox2 = binding.cbCheckAli;
    RuntimeHelper.checkNotNullValue(checkBox2, "cbCheckAli");
    e.F(checkBox2, new PayOptionClickHandler(this, binding, 3));
    ShapeTextView shapeTextView = binding.btnConfirm;
    RuntimeHelper.checkNotNullValue(shapeTextView, "btnConfirm");
    e.F(shapeTextView, new PayOptionClickHandler(binding, this));
    // Needs the adapter that initTopBar creates; if that has not run yet, this throws for
    // "mAdapter".
    BaseQuickAdapter baseQuickAdapter = this.adapter;
    if (baseQuickAdapter == null) {
      RuntimeHelper.throwUninitialized("mAdapter");
      throw null;
    } 
    baseQuickAdapter.g = new androidx.core.view.inputmethod.a_2(this, 13);
  }
  
  @Override
  public final void initTopBar() {
    super.initTopBar();
    // A new adapter replaces any earlier one on every call, so initListeners must run afterwards
    // to attach its handler to the current instance.
    this.adapter = new VipBenefitsAdapter();
    ActivityVipBenefitsBinding binding = this.dataBinding;
    if (binding == null) {
      RuntimeHelper.throwUninitialized("mDataBinding");
      throw null;
    } 
    RecyclerView recyclerView = binding.rvBenefits;
    // LinearLayoutManager(this) uses vertical orientation by default, so the benefits show as a
    // single vertical list.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(linearLayoutManager);
    VipBenefitsAdapter vipBenefitsAdapter = this.adapter;
    if (vipBenefitsAdapter == null) {
      RuntimeHelper.throwUninitialized("mAdapter");
      throw null;
    } 
    recyclerView.setAdapter(vipBenefitsAdapter);
    // cbCheckWx starts checked, so one payment option is already selected before the user taps any
    // row.
    binding.cbCheckWx.setChecked(true);
    // Without LinkMovementMethod, the clickable spans in the agreement text would be drawn but
    // would not react to taps.
    binding.cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    ActivityVipBenefitsBinding binding1 = this.dataBinding;
    if (binding1 == null) {
      RuntimeHelper.throwUninitialized("mDataBinding");
      throw null;
    } 
    SpannedString spannedString = getViewModel().getAgreementText(this);
    binding1.cbAgreement.setText(spannedString);
    // The lifecycle scope cancels PayTextLoader when the activity is destroyed, so it does not
    // outlive this screen.
    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new PayTextLoader(this), 3);
  }
  
  @Override
  public final void initViews() {
    // Runs in the view model's scope. The load lives until the view model is cleared, not until
    // this activity instance is destroyed.
    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(getViewModel()), null, 0, new VipProductLoader(this), 3);
  }
}
