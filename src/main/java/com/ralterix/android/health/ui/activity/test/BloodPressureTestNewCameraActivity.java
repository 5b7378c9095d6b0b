/*
 * Runs the camera step of the blood pressure test. initTopBar asks for camera permission and then
 * runs DecodeTask kind 16, and initListeners registers CameraSurfaceCallback on the preview
 * surface. During the wait, probeCamera counts down the seconds left. onCameraWaitDone switches
 * the flash off and shows readings and a restart button. Other classes reach shared state through
 * public fields: camera, isCapturing and probeCount, with the binding exposed through
 * getMDataBinding. onDestroy stops the preview and releases the camera if one was set.
 */
package com.ralterix.android.health.ui.activity.test;

import app.health.callbacks.ViewActionHandler;

import app.bloodpressure.handlers.DialogDismissListener;
import app.bloodpressure.handlers.CameraActivityClickHandler;
import testhandlers.CameraSurfaceCallback;
import app.tasks.DecodeTask;

import android.app.Dialog;
import android.hardware.Camera;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.e;
import com.gyf.immersionbar.g;
import com.gyf.immersionbar.m_2;
import com.ralterix.android.health.databinding.ActivityBloodPressureTestNewCameraBinding;
import com.ralterix.android.health.ui.BaseActivity;

import helpers.PermissionHelper;
import runtime.RuntimeHelper;

import ads.AdLoader;

import dialogs.DialogActionHandler;

import app.util.DialogWindowUtils;

public final class BloodPressureTestNewCameraActivity extends BaseActivity {
  public static final int DEFAULT_VALUE = 0;
  
  public ActivityBloodPressureTestNewCameraBinding dataBinding;
  
  /**
   * Length of the wait in seconds; probeCamera shows timeoutSeconds minus probeCount.
   */
  public final int timeoutSeconds = 30;
  
  /**
   * Cleared in onCameraWaitDone; nothing in this class sets it to true.
   */
  public boolean isCapturing;
  
  /**
   * Assigned outside this class; every use here checks it for null first.
   */
  public Camera camera;

  /** Seconds probed in the running wait (CameraWaitCoroutine). */
  public int probeCount;

  /** DecodeTask 16 reads the binding under this name. */
  public final ActivityBloodPressureTestNewCameraBinding getMDataBinding() {
    return dataBinding;
  }

  /** Once a second during the wait: shows how long the finger must stay on the camera. */
  public final void probeCamera() {
    // Increments before building the text, so the first call shows 29s and the thirtieth shows 0s.
    // The count resets only in onCameraWaitDone. dataBinding is read without a null check.
    probeCount++;
    dataBinding.mustTipAny.setText("检测中，请保持手指覆盖摄像头和闪光灯 " + (timeoutSeconds - probeCount) + "s");
  }

  /**
   * The wait is over: torch off, loading hidden, and the result shown with the restart button.
   * The readings are drawn at random from the same ranges as BloodPressureResultTask's.
   */
  public final void onCameraWaitDone() {
    isCapturing = false;
    // Reset so that the next wait counts down from 30 again.
    probeCount = 0;
    if (camera != null) {
      Camera.Parameters parameters = camera.getParameters();
      // Changes to a Camera.Parameters object take effect only when it is passed back through
      // setParameters.
      parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
      camera.setParameters(parameters);
    }
    ActivityBloodPressureTestNewCameraBinding binding = dataBinding;
    // Stops the loading animation before the loading view is handed on.
    binding.mustLoadingAny.clearAnimation();
    e.A(binding.mustLoadingAny);
    e.A(binding.mustBackgroundAny);
    e.A(binding.mustTipAny);
    // Kotlin's nextInt(from, until) excludes the upper bound, so systolic falls in 85..139 and
    // diastolic in 55..90.
    binding.tvSystolic.setText(String.valueOf(kotlin.random.Random.Default.nextInt(85, 140)));
    binding.tvDiastolic.setText(String.valueOf(kotlin.random.Random.Default.nextInt(55, 91)));
    binding.mustTipCompleteAny.setVisibility(View.VISIBLE);
    binding.mustRestartAny.setVisibility(View.VISIBLE);
  }
  
  @Override
  public final void onDestroy() {
    // The preview is stopped before the camera is released, and each step is skipped when camera
    // is null.
    super.onDestroy();
    Camera camera1 = this.camera;
    if (camera1 != null)
      camera1.stopPreview(); 
    camera1 = this.camera;
    if (camera1 != null)
      camera1.release(); 
  }
  
  @Override
  public final boolean hasBackButton() {
    return false;
  }
  
  @Override
  public final View inflateContentView() {
    View view = getLayoutInflater().inflate(2131492903, null, false);
    // Holds the ID of the lookup in progress, so the exception below names whichever child was
    // missing.
    int viewId = 2131296686;
    FrameLayout frameLayout1 = (FrameLayout)ViewBindings.findChildViewById(view, 2131296686);
    if (frameLayout1 != null) {
      viewId = 2131296693;
      FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, 2131296693);
      if (frameLayout != null) {
        viewId = 2131296700;
        FrameLayout frameLayout2 = (FrameLayout)ViewBindings.findChildViewById(view, 2131296700);
        if (frameLayout2 != null) {
          viewId = 2131297634;
          ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout)ViewBindings.findChildViewById(view, 2131297634);
          if (shapeLinearLayout != null) {
            viewId = 2131297759;
            ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, 2131297759);
            if (imageView1 != null) {
              viewId = 2131297760;
              ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, 2131297760);
              if (imageView2 != null) {
                viewId = 2131297801;
                TextView textView1 = (TextView)ViewBindings.findChildViewById(view, 2131297801);
                if (textView1 != null) {
                  viewId = 2131297811;
                  TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131297811);
                  if (textView2 != null) {
                    viewId = 2131297838;
                    ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, 2131297838);
                    if (imageView3 != null) {
                      viewId = 2131297853;
                      ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, 2131297853);
                      if (imageView4 != null) {
                        viewId = 2131297872;
                        ShapeTextView shapeTextView = (ShapeTextView)ViewBindings.findChildViewById(view, 2131297872);
                        if (shapeTextView != null) {
                          viewId = 2131297885;
                          SurfaceView surfaceView = (SurfaceView)ViewBindings.findChildViewById(view, 2131297885);
                          if (surfaceView != null) {
                            viewId = 2131297890;
                            FrameLayout frameLayout3 = (FrameLayout)ViewBindings.findChildViewById(view, 2131297890);
                            if (frameLayout3 != null) {
                              viewId = 2131297891;
                              TextView textView3 = (TextView)ViewBindings.findChildViewById(view, 2131297891);
                              if (textView3 != null) {
                                viewId = 2131298304;
                                FrameLayout frameLayout4 = (FrameLayout)ViewBindings.findChildViewById(view, 2131298304);
                                if (frameLayout4 != null) {
                                  viewId = 2131299619;
                                  if (ViewBindings.findChildViewById(view, 2131299619) != null) {
                                    ConstraintLayout root = (ConstraintLayout)view;
                                    // The binding keeps the root and ten views. The first three
                                    // FrameLayouts, the ShapeLinearLayout, the FrameLayout
                                    // 2131298304 and the last child are only checked for presence.
                                    this.dataBinding = new ActivityBloodPressureTestNewCameraBinding(root, imageView1, imageView2, textView1, textView2, imageView3, imageView4, shapeTextView, surfaceView, frameLayout3, textView3);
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
    String str = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final void initImmersionBar() {}
  
  @Override
  public final void initListeners() {
    ActivityBloodPressureTestNewCameraBinding binding = this.dataBinding;
    if (binding == null) {
      RuntimeHelper.throwUninitialized("mDataBinding");
      throw null;
    } 
    ImageView imageView3 = binding.mustBackAny;
    RuntimeHelper.checkNotNullValue(imageView3, "mustBackAny");
    // The back and description images get handler indexes 0 and 1.
    e.F(imageView3, new CameraActivityClickHandler(this, 0));
    ImageView imageView2 = binding.mustDescAny;
    RuntimeHelper.checkNotNullValue(imageView2, "mustDescAny");
    e.F(imageView2, new CameraActivityClickHandler(this, 1));
    ActivityBloodPressureTestNewCameraBinding binding1 = this.dataBinding;
    if (binding1 == null) {
      RuntimeHelper.throwUninitialized("mDataBinding");
      throw null;
    } 
    // Looked up on the root rather than through the binding, and handler index 2 is attached only
    // if the view exists, so a layout without it raises no error.
    View clickView = binding1.rootView.findViewById(2131298575);
    if (clickView != null)
      e.F(clickView, new CameraActivityClickHandler(this, 2)); 
    ShapeTextView shapeTextView = binding.mustRestartAny;
    RuntimeHelper.checkNotNullValue(shapeTextView, "mustRestartAny");
    // The restart button's handler gets the whole binding as well as this activity.
    e.F(shapeTextView, new ViewActionHandler(11, binding, this));
    // The holder passes the surface's create, change and destroy events to CameraSurfaceCallback.
    binding.surfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));
  }
  
  @Override
  public final void initTopBar() {
    g g1 = m_2.a.b(this);
    g1.k(true);
    g1.e();
    // Runs after the status-bar setup, and runs again on every initTopBar call.
    requestCameraPermission();
  }
  
  @Override
  public final void initViews() {
    ActivityBloodPressureTestNewCameraBinding binding = this.dataBinding;
    if (binding == null) {
      RuntimeHelper.throwUninitialized("mDataBinding");
      throw null;
    } 
    // The ad container is optional: if the layout lacks it, no ad is requested.
    FrameLayout frameLayout = (FrameLayout)binding.rootView.findViewById(2131296686);
    if (frameLayout != null) {
      AdLoader.showAd(this, frameLayout, null, 28);
    } 
  }
  
  // Runs the task at once when the camera permission is granted, otherwise shows a dialog first
  public final void requestCameraPermission() {
    // The same task object runs either at once or later through DialogActionHandler kind 10 when
    // the dialog is confirmed.
    DecodeTask task = new DecodeTask(this, 16);
    // Uses the standard Android camera permission string.
    if (PermissionHelper.hasPermission(this, "android.permission.CAMERA")) {
      task.invoke();
    } else {
      DialogActionHandler actionHandler = new DialogActionHandler(10, this, task);
      Dialog dialog = new Dialog(this, 2131886518);
      View dialogView = LayoutInflater.from(this).inflate(2131492974, null);
      View confirmView = dialogView.findViewById(2131297758);
      // The confirm and close views are both optional. A missing one gets no handler, and the
      // dialog is still shown.
      if (confirmView != null) {
        e.F(confirmView, new DialogDismissListener(dialog, actionHandler, 1));
      }
      View closeView = dialogView.findViewById(2131297841);
      if (closeView != null) {
        DialogWindowUtils.bindCloseView(dialog, 6, closeView);
      }
      DialogWindowUtils.showDialog(dialog, dialogView, true, true);
    }
  }
}
