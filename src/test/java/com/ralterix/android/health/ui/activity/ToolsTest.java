/*
 * Drives the tool screens under Robolectric. Each test starts a screen, taps views through its
 * binding, and reads the result back from the camera service shadow, the window attributes, view
 * visibility, the latest toast or the finishing flag. The flashlight test registers its cameras
 * before setup, because the screen looks for a torch when it starts; the second flashlight test
 * shows that with no camera registered, the screen toasts at start and falls back to a white
 * screen.
 */
package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.WindowManager;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBmiCalBinding;
import com.ralterix.android.health.databinding.ActivityScreenLightBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

/** The tools: flashlight, screen light, glow stick, clock and BMI. */
public class ToolsTest extends AppTest {

    /**
     * Only works when the view's background is a ColorDrawable; any other drawable throws
     * ClassCastException. That holds for the root layouts checked here.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void flashlightTogglesTheTorchAndTurnsItOffOnExit() {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Camera "0" has default characteristics and only camera "1" reports a flash unit, so the
        // torch is expected on "1". This shows the screen finds the camera that has a flash, not
        // just the first one listed.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(manager).addCamera("1", flash);
        // setup() runs create, start, resume and visible, so the controller is kept to drive
        // pause, stop and destroy later.
        ActivityController<FlashLightActivity> controller = Robolectric.buildActivity(FlashLightActivity.class).setup();
        FlashLightActivity activity = controller.get();

        activity.binding.ivFlashLight.performClick();
        assertTrue(shadowOf(manager).getTorchMode("1"));
        // Switching on also paints the root opaque white (ARGB 0xFFFFFFFF).
        assertEquals(0xFFFFFFFF, background(activity.binding.clRoot));
        activity.binding.ivFlashLight.performClick();
        assertFalse(shadowOf(manager).getTorchMode("1"));

        // The torch is left on here, so the assert after destroy shows that leaving the screen is
        // what turns it off.
        activity.binding.ivFlashLight.performClick();
        controller.pause().stop().destroy();
        assertFalse(shadowOf(manager).getTorchMode("1"));
    }

    @Test
    public void flashlightWithoutTorchLightsTheScreen() {
        // No camera is registered in this test, so setup finds no torch and toasts; a tap then
        // only whitens the screen.
        FlashLightActivity activity = start(FlashLightActivity.class);
        assertEquals("没有发现带手电筒的相机", ShadowToast.getTextOfLatestToast());
        activity.binding.ivFlashLight.performClick();
        assertEquals(0xFFFFFFFF, background(activity.binding.clRoot));
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenLightGoesFullBrightAndBack() {
        ScreenLightActivity activity = start(ScreenLightActivity.class);
        ActivityScreenLightBinding binding = activity.binding;
        binding.ivLightSwitch.performClick();
        // A delta of 0f demands exact equality. BRIGHTNESS_OVERRIDE_FULL is 1.0f, and the switch
        // hides itself while the off label shows.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(View.VISIBLE, binding.tvLightOff.getVisibility());
        assertEquals(View.GONE, binding.ivLightSwitch.getVisibility());

        binding.tvLightOff.performClick();
        // BRIGHTNESS_OVERRIDE_NONE is -1.0f and hands brightness back to the system setting.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(View.VISIBLE, binding.ivLightSwitch.getVisibility());
    }

    @Test
    public void glowStickAndClockCloseFromTheirBack() {
        GlowStickActivity glow = start(GlowStickActivity.class);
        // The back view is found by id rather than through a binding.
        glow.findViewById(R.id.must_back_any).performClick();
        assertTrue(glow.isFinishing());
        ClockActivity clock = start(ClockActivity.class);
        clock.binding.mustBackAny.performClick();
        assertTrue(clock.isFinishing());
    }

    @Test
    public void bmiIsComputedAndEmptyFieldsAreRefused() {
        BmiActivity activity = start(BmiActivity.class);
        ActivityBmiCalBinding binding = activity.binding;
        // Height is checked before weight. Each empty field stops the calculation with its own
        // toast and leaves the result empty.
        binding.mustCalculateAny.performClick();
        assertEquals("请输入身高", ShadowToast.getTextOfLatestToast());
        binding.mustHeightEt.setText("170");
        binding.mustCalculateAny.performClick();
        assertEquals("请输入体重", ShadowToast.getTextOfLatestToast());
        assertEquals("", binding.mustBmiTv.getText().toString());

        binding.mustWeightEt.setText("65");
        binding.mustCalculateAny.performClick();
        // Height is entered in centimetres: 65 / 1.70² = 65 / 2.89 ≈ 22.49, shown with one decimal
        // as 22.5.
        assertEquals("22.5", binding.mustBmiTv.getText().toString());
    }
}
