/*
 * Robolectric tests that start MainActivity and drive its home tab, the fragment tagged "f0". They
 * tap the tab's add buttons, set the wheels on the add screens and save, then read the tab's
 * counts and today's values through its data binding. Each test sets the privacy flag first,
 * starts the activity and waits for the empty first load ("0次") before acting, so later waits see
 * the new readings rather than the start state. One test seeds older readings through the
 * inherited `server` under the device id, to check that counts reach six days back and today's
 * values show only today.
 */
package com.ralterix.android.health.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.databinding.FragmentHomePhoneFreeBinding;
import com.ralterix.android.health.ui.MainActivity;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.ui.activity.AddRecordActivity;
import com.ralterix.android.health.views.wheelpicker.core.WheelPickerRecyclerView;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelPickerView;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import model.WheelItem;

/** The 首页 tab: its buttons, and the readings added through them shown and counted for the last 7 days. */
public class HomePhoneFreeFragmentTest extends AppTest {

    public static HomePhoneFreeFragment home(MainActivity main) {
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives the page at position 0 ("f" plus
        // its item id), so this finds the home tab only once the pager has attached that page;
        // before then it returns null.
        return (HomePhoneFreeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** Swipes the wheel by the given number of items (positive: to higher values) and lets it settle. */
    public static void swipe(CustomWheelPickerView wheel, int items) {
        WheelPickerRecyclerView list = wheel.getRecyclerView();
        // One step is the width of the item now centred. findViewByPosition returns null for an
        // item not yet laid out, so the wheel must be laid out before swiping. With 60 px items,
        // -10 scrolls 600 px toward lower values.
        int width = list.getLayoutManager().findViewByPosition(list.getCurrentPosition()).getWidth();
        list.smoothScrollBy(items * width, 0);
        // Three seconds of main-looper time let the smooth scroll and the wheel's settling run out
        // before the centre is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /** The text of the item the wheel shows at its centre. */
    public static String centred(CustomWheelPickerView wheel) {
        // Reads the adapter's model item at the centre index rather than any drawn text, so it
        // reports the value the wheel has settled on.
        return ((WheelItem) wheel.getAdapter().items.get(wheel.getRecyclerView().findCenterPosition())).text;
    }

    /** Saves the screen's reading and waits for the success toast and the screen to close. */
    public static void saved(Activity add, Runnable clickSave) {
        // Clearing old toasts means the wait below passes only on a toast from this save, not an
        // earlier one such as the pulse range message.
        ShadowToast.reset();
        clickSave.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The screen closes after a delay, so the looper is run on for two seconds before
        // isFinishing is checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(add.isFinishing());
    }

    @Test
    public void addedPressureAndSugarAreShownAndCounted() {
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        MainActivity main = start(MainActivity.class);
        FragmentHomePhoneFreeBinding home = home(main).mDataBinding;
        // "0次" on the sugar total marks the end of the first, empty load.
        waitFor(() -> "0次".equals(home.tvBloodSugarTotal.getText().toString()));
        // "--" is the systolic value shown while there is no pressure reading for today.
        assertEquals("--", home.tvSbp.getText().toString());

        // First reading: the wheels as they open (120/80, 正常偏高).
        home.btnAddBp.performClick();
        AddBloodPressureRecordActivity first = (AddBloodPressureRecordActivity) follow(main);
        // The wheel opens at 120 and the status for 120/80 is "正常偏高", so this record is counted as
        // a warning later.
        assertEquals("120", centred(first.binding.systolicWheel));
        assertEquals("正常偏高", first.binding.tvStatusName.getText().toString());
        saved(first, first.binding.tvSave::performClick);

        // Second: wheels swiped to 110/70; a pulse of 200 is refused, 72 is kept.
        home.btnAddBp.performClick();
        AddBloodPressureRecordActivity second = (AddBloodPressureRecordActivity) follow(main);
        // Ten items down takes systolic from 120 to 110 and diastolic from 80 to 70, one mmHg per
        // item.
        swipe(second.binding.systolicWheel, -10);
        swipe(second.binding.diastolicWheel, -10);
        assertEquals("110", centred(second.binding.systolicWheel));
        // The activity's own fields are checked too, as well as the wheel text.
        assertEquals(110, second.systolic);
        assertEquals(70, second.diastolic);
        assertEquals("正常血压", second.binding.tvStatusName.getText().toString());
        // 200 is above the 50–150 range, so save shows the range toast and leaves the screen open;
        // 72 then passes.
        second.binding.pulseEt.setText("200");
        second.binding.tvSave.performClick();
        assertEquals("脉搏填写范围50-150", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
        second.binding.pulseEt.setText("72");
        saved(second, second.binding.tvSave::performClick);

        // Sugar: the wheel swiped from 4.5 to 5.6, fasting.
        home.btnAddBs.performClick();
        AddBloodSugarRecordActivity sugar = (AddBloodSugarRecordActivity) follow(main);
        // Eleven items up from 4.5 gives 5.6, so each item is 0.1.
        swipe(sugar.binding.wheelPicker, 11);
        assertEquals("5.6", centred(sugar.binding.wheelPicker));
        assertEquals("正常血糖", sugar.binding.tvStatusName.getText().toString());
        saved(sugar, sugar.binding.tvAddBloodSugarRecordSave::performClick);

        // The counts and today's values come from separate loads: wait for the last of each.
        waitFor(() -> "1次".equals(home.tvBloodSugarTotal.getText().toString())
                && "5.6".equals(home.tvBloodSugarToday.getText().toString())
                && "110".equals(home.tvSbp.getText().toString())
                && "2次".equals(home.tvBloodPressureTotal.getText().toString()));
        // Of two pressure readings, today's value shows the later one, 110/70. 120/80 counts as
        // warning and 110/70 as normal, one each; the single sugar reading, 5.6, counts as normal.
        assertEquals("110", home.tvSbp.getText().toString());
        assertEquals("70", home.tvDbp.getText().toString());
        assertEquals("2次", home.tvBloodPressureTotal.getText().toString());
        assertEquals("1次", home.tvBloodPressureNormal.getText().toString());
        assertEquals("1次", home.tvBloodPressureWarning.getText().toString());
        assertEquals("5.6", home.tvBloodSugarToday.getText().toString());
        assertEquals("1次", home.tvBloodSugarNormal.getText().toString());
        assertEquals("0次", home.tvBloodSugarWarning.getText().toString());
    }

    @Test
    public void onlyTodaysReadingIsShownAndTheLastSevenDaysCounted() {
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        MainActivity main = start(MainActivity.class);
        FragmentHomePhoneFreeBinding home = home(main).mDataBinding;
        waitFor(() -> "0次".equals(home.tvBloodSugarTotal.getText().toString()));
        // Records the server stores are keyed by this device id, so seeded records reach the same
        // list the tab loads.
        String device = KoinJavaComponent.<UserDataStoreImpl>get(UserDataStoreImpl.class).deviceId();
        LocalDate today = LocalDate.now();
        // Yesterday's 150/95 and 8.0 fall in the window but are not today's, so they count without
        // being shown as today's values.
        server.addRecordOn(device, today.minusDays(1).toString(), Map.of("sbpNum", "150", "dbpNum", "95", "mmolNum", "8.0"));
        // Seven days back lies just outside the window, so this 110/70 must not be counted.
        server.addRecordOn(device, today.minusDays(7).toString(), Map.of("sbpNum", "110", "dbpNum", "70"));

        home.btnAddBs.performClick();
        AddBloodSugarRecordActivity sugar = (AddBloodSugarRecordActivity) follow(main);
        // Saving the sugar screen untouched stores its opening value, 4.5.
        saved(sugar, sugar.binding.tvAddBloodSugarRecordSave::performClick);

        // As above, today's value comes from its own load: wait for it with the counts.
        waitFor(() -> "2次".equals(home.tvBloodSugarTotal.getText().toString()) && "1次".equals(home.tvBloodPressureTotal.getText().toString())
                && "4.5".equals(home.tvBloodSugarToday.getText().toString()));
        // Sugar total 2 is yesterday's 8.0 (a warning) and today's 4.5. Pressure total 1 is only
        // yesterday's 150/95, also a warning. With no pressure reading today both pressure values
        // stay "--".
        assertEquals("1次", home.tvBloodSugarWarning.getText().toString());
        assertEquals("--", home.tvSbp.getText().toString());
        assertEquals("--", home.tvDbp.getText().toString());
        assertEquals("1次", home.tvBloodPressureWarning.getText().toString());
    }

    @Test
    public void buttonsOpenTheRecordScreens() {
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        MainActivity main = start(MainActivity.class);
        FragmentHomePhoneFreeBinding home = home(main).mDataBinding;

        home.btnCheck.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each check below
        // sees only the start its own click caused.
        assertEquals(AddRecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.tvDetailRecordBp.performClick();
        Intent pressure = shadowOf(main).getNextStartedActivity();
        assertTrue(pressure.getComponent().getClassName().endsWith("activity.BloodPressureRecordActivity"));
        // The default of 0 makes a missing "dateChoose" extra fail; the detail button passes -1.
        assertEquals(-1, pressure.getIntExtra("dateChoose", 0));
        home.tvDetailRecordBs.performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("activity.BloodSugarRecordActivity"));
    }
}
