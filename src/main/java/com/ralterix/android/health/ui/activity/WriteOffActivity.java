/*
 * Shows an account-deletion screen whose single confirm button follows a five-second countdown.
 * inflateContentView builds a binding that holds only that button. initTopBar sets a bold title
 * and attaches CallbackDispatcher kind 21 to the button. initViews posts the countdown steps on a
 * main-looper Handler, and onDestroy clears every step still pending.
 */
package com.ralterix.android.health.ui.activity;

import app.callbacks.CallbackDispatcher;
import app.health.handlers.LazyInitializer;
import app.health.ui.CancelButtonCountUpdater;
import lazy.LazyHolder;
import lazy.LazyMode;
import runtime.RuntimeHelper;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.bumptech.glide.e;
import com.ralterix.android.health.databinding.ActivityWriteOffBinding;
import com.ralterix.android.health.ui.BaseActivity;

public final class WriteOffActivity extends BaseActivity {
  public static final int DEFAULT_CODE = 0;
  
  public ActivityWriteOffBinding dataBinding;
  
  public final LazyHolder dialogHelper$delegate;
  
  public final LazyHolder resultHelper$delegate;
  
  public final LazyHolder viewModel$delegate;

  /** Seconds the confirm button stays disabled before the account may be deleted. */
  public static final int COUNTDOWN_SECONDS = 5;

  /**
   * Tied to the main looper, so every posted countdown step runs on the UI thread and may update
   * views.
   */
  public final Handler countdownHandler = new Handler(Looper.getMainLooper());
  
  public WriteOffActivity() {
    // All three holders are created in the constructor and compute their values only on first
    // getValue.
    this.dialogHelper$delegate = RuntimeHelper.createLazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 17));
    this.resultHelper$delegate = RuntimeHelper.createLazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 18));
    this.viewModel$delegate = RuntimeHelper.createLazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 19));
  }

  /** The view model's lazy value under the name DecodeTask kind 14 uses. */
  public final LazyHolder getViewModel() {
    // Returns the holder, not its value, so the view model is built only when the caller calls
    // getValue.
    return viewModel$delegate;
  }
  
  @Override
  public final View inflateContentView() {
    View view = getLayoutInflater().inflate(2131492936, null, false);
    ShapeButton shapeButton = (ShapeButton)ViewBindings.findChildViewById(view, 2131296415);
    if (shapeButton == null) {
      String str = view.getResources().getResourceName(2131296415);
      throw new NullPointerException("Missing required view with ID: ".concat(str));
    } 
    LinearLayout linearLayout = (LinearLayout)view;
    this.dataBinding = new ActivityWriteOffBinding(linearLayout, shapeButton);
    RuntimeHelper.checkNotNullValue(linearLayout, "getRoot(...)");
    return linearLayout;
  }
  
  @Override
  public final void initTopBar() {
    super.initTopBar();
    Typeface typeface = Typeface.DEFAULT_BOLD;
    RuntimeHelper.checkNotNullValue(typeface, "DEFAULT_BOLD");
    setTopBarTitle(typeface, "注销账号");
    ActivityWriteOffBinding binding = this.dataBinding;
    if (binding == null) {
      RuntimeHelper.throwUninitialized("mDataBinding");
      throw null;
    } 
    ShapeButton shapeButton = binding.btnConfirm;
    RuntimeHelper.checkNotNullValue(shapeButton, "btnConfirm");
    e.F(shapeButton, new CallbackDispatcher(this, 21));
  }

  /** Counts the confirm button down once a second; CancelButtonCountUpdater enables it at 0. */
  @Override
  public final void initViews() {
    // Reads dataBinding without a null check, so inflateContentView must have run before this.
    CancelButtonCountUpdater updater = new CancelButtonCountUpdater(dataBinding.rootView);
    updater.invoke(COUNTDOWN_SECONDS);
    // Shows 5 at once, then posts each later value with a delay of (5 - left) * 1000 ms: 4 at 1000
    // ms, 3 at 2000 ms, and so on to 0 at 5000 ms.
    for (int left = COUNTDOWN_SECONDS - 1; left >= 0; left--) {
      // Copies the loop variable into an effectively final local, which Java requires before a
      // lambda can capture it.
      int count = left;
      countdownHandler.postDelayed(() -> updater.invoke(count), (COUNTDOWN_SECONDS - left) * 1000L);
    }
  }

  @Override
  public final void onDestroy() {
    // A null token removes every pending callback, so no countdown step runs against the views of
    // a destroyed activity.
    countdownHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
