/*
 * Exercises the camera pressure measurement and the test tab page. The start button first shows a
 * dialog explaining CAMERA, then makes the runtime request. A granted answer opens the camera
 * screen, which shows a reading once its wait ends; a denied answer opens the app's page in system
 * settings. The tab tests check that the pager holds a pressure page and a sugar page, that the
 * sugar page's connect flow ends in Bluetooth settings, and that the channel property "003" in the
 * Koin global context cuts the pager to one page.
 */
package com.ralterix.android.health.ui.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBloodPressureTestNewCameraBinding;
import com.ralterix.android.health.ui.fragment.BloodSugarTestFragment;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The camera pressure test: its permission, the 30 s wait and result, the tab page and its channel rule. */
public class CameraTestTest extends AppTest {

    /**
     * commitNow attaches the fragment synchronously, and idling the main looper runs posted work,
     * so the returned fragment has its views and listeners ready.
     */
    private static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Agrees in the explaining dialog, then answers the system's CAMERA request. */
    /** Agrees in the explaining dialog, then answers the system's CAMERA request as Android does. */
    private static void answerCamera(Activity activity, boolean grant) {
        // The dialog's set button triggers the runtime request. The Activity Result API launches
        // that request as an intent, which is kept so the answer can be routed back to it.
        ShadowDialog.getLatestDialog().findViewById(R.id.permission_set_button).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        // Only the first requested permission is checked, and it must be CAMERA.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        if (grant) {
            // Granting in the shadow application makes later checkSelfPermission calls agree with
            // the answer sent back.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // These extras are the keys the androidx RequestMultiplePermissions contract parses, so
        // the screen's callback gets a CAMERA grant or denial as if the system had answered.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // RESULT_OK is sent whether or not the permission is granted; the outcome travels in the
        // results array.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cameraTestShowsItsResultAfterTheWaitAndRestarts() {
        BloodPressureTestNewActivity entry = start(BloodPressureTestNewActivity.class);
        entry.dataBinding.mustStartAny.performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("相机权限说明"));
        answerCamera(entry, true);

        // After a grant the entry screen starts the camera screen, which is cast here to reach its
        // binding and camera.
        BloodPressureTestNewCameraActivity camera = (BloodPressureTestNewCameraActivity) follow(entry);
        ActivityBloodPressureTestNewCameraBinding binding = camera.dataBinding;
        // The restart button appears only when the measurement ends; at that point the flash is
        // off.
        waitFor(() -> binding.mustRestartAny.getVisibility() == View.VISIBLE);
        assertEquals("off", camera.camera.getParameters().getFlashMode());
        assertEquals(View.VISIBLE, binding.mustTipCompleteAny.getVisibility());
        int systolic = Integer.parseInt(binding.tvSystolic.getText().toString());
        int diastolic = Integer.parseInt(binding.tvDiastolic.getText().toString());
        // The reading varies between runs, so only ranges are checked: systolic 85 to 139 and
        // diastolic 55 to 90, inclusive.
        assertTrue(systolic >= 85 && systolic <= 139 && diastolic >= 55 && diastolic <= 90);

        // Restarting hides the button and puts the flash back in torch mode; the next measurement
        // ends with the button shown again.
        binding.mustRestartAny.performClick();
        assertEquals(View.GONE, binding.mustRestartAny.getVisibility());
        assertEquals("torch", camera.camera.getParameters().getFlashMode());
        waitFor(() -> binding.mustRestartAny.getVisibility() == View.VISIBLE);
    }

    @Test
    public void refusedCameraLeadsToTheAppSettingsAndGrantedOpensTheCamera() {
        // The fragment form of the entry page is hosted directly, so its permission request goes
        // through the hosting activity.
        BloodPressureTestNewFragment page = host(new BloodPressureTestNewFragment());
        Activity activity = page.requireActivity();
        page.dataBinding.mustStartAny.performClick();
        answerCamera(activity, false);
        // After a denial, the next started activity is the app details settings screen, addressed
        // with a package: URI for this app.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // Once the permission is already held, a tap starts the camera screen with no dialog to
        // answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        page.dataBinding.mustStartAny.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BloodPressureTestNewCameraActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void sugarTabConnectsThroughTheBluetoothSettings() {
        TestTabFragment tabs = host(new TestTabFragment());
        // Tapping the sugar tab moves the pager to page 1 and shows the tab's underline.
        assertEquals(2, tabs.binding.viewPager.getAdapter().getItemCount());
        tabs.binding.mustPsAny.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, tabs.binding.mustPsLineAny.getVisibility());
        // FragmentStateAdapter tags each page "f" plus its item id; with default ids that is the
        // position, so "f1" is the second page.
        Fragment sugar = tabs.getChildFragmentManager().findFragmentByTag("f1");
        assertTrue(sugar instanceof BloodSugarTestFragment);
        sugar.requireView().findViewById(R.id.stv_bs_test_connect_device).performClick();
        // Closing the dialog that the connect button opens is what leads to the Bluetooth settings
        // action.
        ShadowDialog.getLatestDialog().findViewById(R.id.healthDialogVClose).performClick();
        assertEquals("android.settings.BLUETOOTH_SETTINGS", shadowOf(tabs.requireActivity()).getNextStartedActivity().getAction());
    }

    @Test
    public void sugarTabIsHiddenOnChannel003() {
        // The channel is read from Koin's global properties, so it must be set before the fragment
        // is hosted. With "003" the pager keeps one page and the sugar tab is gone.
        GlobalContext.INSTANCE.get().setProperty("channel", "003");
        TestTabFragment single = host(new TestTabFragment());
        assertEquals(1, single.binding.viewPager.getAdapter().getItemCount());
        assertEquals(View.GONE, single.binding.mustPsAny.getVisibility());
        // performClick still runs the hidden tab's handler, but the pager stays on page 0.
        single.binding.mustPsAny.performClick();
        assertEquals(0, single.binding.viewPager.getCurrentItem());
    }
}
