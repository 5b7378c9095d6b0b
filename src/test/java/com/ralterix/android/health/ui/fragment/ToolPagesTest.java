/*
 * Robolectric tests of hosted pages: the tools page, sport calories, the health hubs and the blood
 * pressure test page. Each page is added to a plain AppCompatActivity with host, its entries are
 * clicked, and opens reads which screen Robolectric recorded as started, or null. For the
 * flashlight, answerCamera first agrees in the app's explaining dialog and then feeds back the
 * system's CAMERA answer, so the tool page either shows a denial dialog or starts the flashlight.
 * The test page is waited on until its ad frame shows, then run and run again.
 */
package com.ralterix.android.health.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentBloodPressureTestBinding;
import com.ralterix.android.health.databinding.FragmentNewHealthyBinding;
import com.ralterix.android.health.ui.SimpleBrowserActivity;
import com.ralterix.android.health.ui.activity.BmiActivity;
import com.ralterix.android.health.ui.activity.ClockActivity;
import com.ralterix.android.health.ui.activity.FlashLightActivity;
import com.ralterix.android.health.ui.activity.FoodActivity;
import com.ralterix.android.health.ui.activity.GlowStickActivity;
import com.ralterix.android.health.ui.activity.KnowledgeActivity;
import com.ralterix.android.health.ui.activity.KnowledgeClassroomActivity;
import com.ralterix.android.health.ui.activity.MedicineRecordActivity;
import com.ralterix.android.health.ui.activity.ScreenLightActivity;
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewHealthyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Pages that Android hosts: the tools page, sport calories, the health hubs and the pressure test page. */
public class ToolPagesTest extends AppTest {

    /**
     * commitNow attaches the fragment at once and idling runs pending main-looper work, so its
     * views and bindings can be used on return.
     */
    private static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Clicks the entry and returns the screen it started. */
    private static String opens(Fragment page, View entry) {
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the intent off the queue means each call reports only the start caused by its own
        // click.
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Agrees in the explaining dialog, then answers the system's CAMERA request as Android does. */
    private static void answerCamera(Activity activity, boolean grant) {
        // Clicking the dialog's view with this id is the agreement that leads to the system
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.healthDialogVClose).performClick();
        // Robolectric records the permission request as a started activity, and this intent is the
        // one the answer is delivered against.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        if (grant) {
            // Granting in the application's shadow makes later permission checks agree with the
            // answer delivered below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        // These are the extras the platform's permission result carries and that the androidx
        // permission contract reads.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toolsOpenAfterTheAdAndFlashlightAsksForTheCamera() {
        ToolFragment tools = host(new ToolFragment());
        assertEquals(ScreenLightActivity.class.getName(), opens(tools, tools.binding.slPmg));
        assertEquals(GlowStickActivity.class.getName(), opens(tools, tools.binding.slYgb));

        // The first flashlight tap starts nothing; it shows the explaining dialog about the
        // camera.
        assertNull(opens(tools, tools.binding.slSdt));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("打开闪光灯功能需要相机权限，请授予相机权限"));
        answerCamera(tools.requireActivity(), false);
        assertEquals("相机权限已被拒绝，如需使用手电筒请去开启该权限", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After a denial no screen is started, only the alert above.
        assertNull(shadowOf(tools.requireActivity()).getNextStartedActivity());

        assertNull(opens(tools, tools.binding.slSdt));
        answerCamera(tools.requireActivity(), true);
        // Once granted, the same tap path ends by starting FlashLightActivity.
        assertEquals(FlashLightActivity.class.getName(), shadowOf(tools.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void runDistanceShowsItsCaloriesAndClearEmptiesIt() {
        SportFragment sport = host(new SportFragment());
        sport.mDataBinding.etRun.setText("3");
        // Typing 3 in the run field updates the total at once to "1500 kcal".
        assertEquals("1500 kcal", sport.mDataBinding.runKcal.getText().toString());
        sport.mDataBinding.tvClean.performClick();
        assertEquals("", sport.mDataBinding.etRun.getText().toString());
        // When cleared, the label reads "0kcal", with no space, unlike the computed form.
        assertEquals("0kcal", sport.mDataBinding.runKcal.getText().toString());
        sport.mDataBinding.clWalk.performClick();
        // Tapping the walk row moves focus to its input.
        assertTrue(sport.mDataBinding.etWalk.hasFocus());
    }

    @Test
    public void hubEntriesStartTheirScreens() {
        HealthFragment health = host(new HealthFragment());
        assertEquals(MedicineRecordActivity.class.getName(), opens(health, health.mDataBinding.ivMedicationReminderEntrance));
        assertEquals(KnowledgeActivity.class.getName(), opens(health, health.mDataBinding.ivBloodPressureSugarKnowledgeEntrance));
        assertEquals(FoodActivity.class.getName(), opens(health, health.mDataBinding.ivFoodCalorieQueryEntrance));

        HealthAideFragment aide = host(new HealthAideFragment());
        assertEquals(KnowledgeClassroomActivity.class.getName(), opens(aide, aide.mDataBinding.clKnowledgeClassroom));
        assertEquals(FoodActivity.class.getName(), opens(aide, aide.mDataBinding.clFood));

        NewHealthyFragment healthy = host(new NewHealthyFragment());
        FragmentNewHealthyBinding binding = healthy.dataBinding;
        assertEquals(ClockActivity.class.getName(), opens(healthy, binding.d));
        assertEquals(BmiActivity.class.getName(), opens(healthy, binding.c));
        View[] links = {binding.e, binding.f, binding.g};
        String[] titles = {"运动安全守则", "夏季运动安全", "冬季运动安全"};
        // The expected URLs are read from the fragment's own fields, so the check is that each
        // link passes its own title and URL to SimpleBrowserActivity.
        String[] urls = {healthy.sportSafeRuleUrl, healthy.sportSafeSummerUrl, healthy.sportSafeWinterUrl};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            Intent browser = shadowOf(healthy.requireActivity()).getNextStartedActivity();
            assertEquals(SimpleBrowserActivity.class.getName(), browser.getComponent().getClassName());
            assertEquals(titles[i], browser.getStringExtra("title"));
            assertEquals(urls[i], browser.getStringExtra("url"));
        }
    }

    @Test
    public void pressureTestPageCountsDownToItsResultAndRunsAgain() {
        BloodPressureTestFragment page = host(new BloodPressureTestFragment());
        FragmentBloodPressureTestBinding binding = page.mDataBinding;
        // The start button is used only once the ad frame is showing.
        waitFor(() -> binding.flAd.getVisibility() == View.VISIBLE);
        binding.mustStartAny.performClick();
        // Start hides itself while the run counts down, and reload appears at the end.
        assertEquals(View.GONE, binding.mustStartAny.getVisibility());
        waitFor(() -> binding.mustReloadAny.getVisibility() == View.VISIBLE);
        assertEquals("检测完成", binding.tvStatus.getText().toString());
        assertEquals("血糖引擎已启动.....", binding.tvBloodSugarStatus.getText().toString());
        int systolic = Integer.parseInt(binding.tvSystolic.getText().toString());
        float sugar = Float.parseFloat(binding.tvBloodSugar.getText().toString());
        // The check accepts any result within 85–139 systolic and 3.5–7.8 sugar, not one fixed
        // reading.
        assertTrue(systolic >= 85 && systolic <= 139 && sugar >= 3.5f && sugar <= 7.8f);

        // Reload hides itself in the same way and reappears when the second run ends.
        binding.mustReloadAny.performClick();
        assertEquals(View.GONE, binding.mustReloadAny.getVisibility());
        waitFor(() -> binding.mustReloadAny.getVisibility() == View.VISIBLE);
    }
}
