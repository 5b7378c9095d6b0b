/*
 * Hosts each dashboard or record panel through PanelTest's host after storing records with
 * addRecord, moving some back in time with backdate, then waits until the loaded values show and
 * checks the texts, level visibility and colours the panel derives from them. Clicks are checked
 * by the activity the host was asked to start, or by the dialog that shows.
 * BloodPressureSugarEvent, StatusUpdateEvent and FlowCompleteEvent, posted on the default
 * EventBus, drive reloads, counts and the step-permission request. chartPage and chartValues read
 * the chart pages of the phone panel, and recordsIn reads a record list; each returns an empty or
 * null result while nothing has loaded, so waitFor can keep polling them.
 */
package com.ralterix.android.health.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bean.MultiItem;
import com.ralterix.android.health.adapter.BaseQuickAdAdapter;
import com.ralterix.android.repository.network.api.model.BloodSugarBean;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentBloodPressureSugarBinding;
import com.ralterix.android.health.databinding.FragmentDataExportBinding;
import com.ralterix.android.health.databinding.FragmentHomeBinding;
import com.ralterix.android.health.databinding.FragmentNewBloodPressureBinding;
import com.ralterix.android.health.databinding.FragmentNewRecordBinding;
import com.ralterix.android.health.databinding.FragmentPhoneBloodPressureSugarBinding;
import com.ralterix.android.health.databinding.FragmentSureBloodPressureBinding;
import com.ralterix.android.health.databinding.FragmentWhctBloodPressureBinding;
import com.ralterix.android.health.databinding.FragmentWhctBloodSugarBinding;
import com.ralterix.android.health.databinding.FragmentWhxmBloodPressureBinding;
import com.ralterix.android.health.databinding.FragmentWhxmBloodSugarBinding;
import com.ralterix.android.health.dialog.FileExportDialog;
import com.ralterix.android.health.step.FlowCompleteEvent;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity;
import com.ralterix.android.health.ui.activity.CalendarBPActivity;
import com.ralterix.android.health.ui.activity.CalendarBSActivity;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment;
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment;
import com.ralterix.android.health.ui.fragment.phonebloodpressuresugar.PhoneBloodPressureSugarFragment;
import com.ralterix.android.health.ui.fragment.phonebloodpressuresugar.PhoneBpsTableFragment;

import app.event.StatusUpdateEvent;
import events.BloodPressureSugarEvent;
import chartdata.LineData;
import com.github.mikephil.charting.data.Entry;
import I1.m_2;
import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The record panels and dashboards, each hosted in an activity, over records stored through the app. */
public class DashboardPanelsTest extends PanelTest {

    @Test
    public void whxmPressureCardShowsTodaysLevel() {
        // 130/85 is expected as the level named 正常偏高, which shows level 3's marker, hides level
        // 2's and colours the name with getStatusColor(panel, 2).
        addRecord("sbpNum", "130", "dbpNum", "85", "pulse", "70");
        WhxmBloodPressureFragment panel = new WhxmBloodPressureFragment();
        Host host = host(panel);
        FragmentWhxmBloodPressureBinding b = panel.mDataBinding;

        // The other fields are read only once the systolic value has loaded.
        waitFor(() -> "130".equals(b.tvSbpNum.getText().toString()));
        assertEquals("85", b.tvDbpNum.getText().toString());
        assertEquals("正常偏高", b.tvStatusName.getText().toString());
        assertEquals(View.VISIBLE, b.mustBloodPressureLevel3Any.getVisibility());
        assertEquals(View.INVISIBLE, b.mustBloodPressureLevel2Any.getVisibility());
        assertEquals(WhxmBloodPressureFragment.getStatusColor(panel, 2), b.tvStatusName.getCurrentTextColor());
        // The add entry starts the pressure-recording activity; startedClass reads what the host
        // was asked to start.
        b.mustAddBloodPressureAny.performClick();
        assertEquals(AddBloodPressureRecordActivity.class.getName(), startedClass(host));
    }

    @Test
    public void whxmSugarCardWaitsForTodaysRecordThenShowsItsLevel() {
        addRecord("mmolNum", "5.0", "isAfterMeal", "0", "isDiabetes", "0");
        // Moves the stored sugar record to yesterday, so the card has no record for today and
        // shows the tip and -- instead.
        backdate("bloodSugar", LocalDate.now().minusDays(1));
        WhxmBloodSugarFragment panel = new WhxmBloodSugarFragment();
        host(panel);
        FragmentWhxmBloodSugarBinding b = panel.mDataBinding;
        waitFor(() -> "今天还未记录血糖状态".equals(b.tvTip.getText().toString()));
        assertEquals("--", b.tvMmolNum.getText().toString());

        // A second record, dated today, plus the event make the card reload: 8.2 is expected as
        // 高血糖, with level 3 shown and level 1 hidden.
        addRecord("mmolNum", "8.2", "isAfterMeal", "0", "isDiabetes", "0");
        EventBus.getDefault().post(new BloodPressureSugarEvent());
        waitFor(() -> "8.2".equals(b.tvMmolNum.getText().toString()));
        assertEquals("高血糖", b.tvStatusName.getText().toString());
        assertEquals(View.VISIBLE, b.mustBloodSugarLevel3Any.getVisibility());
        assertEquals(View.INVISIBLE, b.mustBloodSugarLevel1Any.getVisibility());
        assertEquals("血糖水平较高，请遵医嘱进行管理！", b.tvTip.getText().toString());
    }

    @Test
    public void whctPressureSummaryAndEntries() {
        addRecord("sbpNum", "130", "dbpNum", "85", "pulse", "70");
        WhctBloodPressureFragment panel = new WhctBloodPressureFragment();
        Host host = host(panel);
        FragmentWhctBloodPressureBinding b = panel.binding;

        // Waits for both the count and the combined systolic/diastolic text before the status is
        // read.
        waitFor(() -> "1".equals(b.tvTotalCount.getText().toString()) && "130/85".equals(b.tvBpNum.getText().toString()));
        assertEquals("正常偏高", b.tvBpStatus.getText().toString());
        // Each entry is checked by the activity it starts: floatView adds a record, sllCalendar
        // opens the calendar, tvSeeMore opens the record list.
        b.floatView.performClick();
        assertEquals(AddBloodPressureRecordActivity.class.getName(), startedClass(host));
        b.sllCalendar.performClick();
        assertEquals(CalendarBPActivity.class.getName(), startedClass(host));
        b.tvSeeMore.performClick();
        assertEquals(BloodPressureRecordActivity.class.getName(), startedClass(host));
    }

    @Test
    public void whctSugarSummaryAndFloatButton() {
        addRecord("mmolNum", "5.68", "isAfterMeal", "0", "isDiabetes", "0");
        WhctBloodSugarFragment panel = new WhctBloodSugarFragment();
        Host host = host(panel);
        FragmentWhctBloodSugarBinding b = panel.binding;

        // 5.68 shows as 5.6, cut rather than rounded to 5.7, and counts as a normal reading.
        waitFor(() -> "1".equals(b.tvTotalCount.getText().toString()) && "5.6".equals(b.tvMmolNum.getText().toString()));
        assertEquals("1", b.tvNormalCount.getText().toString());
        b.floatView.performClick();
        assertEquals(AddBloodSugarRecordActivity.class.getName(), startedClass(host));
        b.sllCalendar.performClick();
        assertEquals(CalendarBSActivity.class.getName(), startedClass(host));
    }

    @Test
    public void sureDashboardShowsLatestOfEachAndOpensCalendar() {
        // One record carries both pressure and sugar fields; the dashboard shows 150 with 高血压一期
        // and 5.0 with 正常血糖.
        addRecord("sbpNum", "150", "dbpNum", "95", "pulse", "80", "mmolNum", "5.0", "isAfterMeal", "0", "isDiabetes", "0");
        SureBloodPressureFragment panel = new SureBloodPressureFragment();
        Host host = host(panel);
        FragmentSureBloodPressureBinding b = panel.binding;

        waitFor(() -> "150".equals(b.sbpValue.getText().toString()) && "5.0".equals(b.bsValue.getText().toString()));
        assertEquals("高血压一期", b.bpStatusText.getText().toString());
        assertEquals("正常血糖", b.bsStatusText.getText().toString());
        b.clCalendar.performClick();
        assertEquals(CalendarBPActivity.class.getName(), startedClass(host));
        // tvXtAdd starts the sugar-recording activity, while the calendar entry opens the pressure
        // calendar.
        b.tvXtAdd.performClick();
        assertEquals(AddBloodSugarRecordActivity.class.getName(), startedClass(host));
    }

    @Test
    public void newDashboardCountsPerRangeAndClosesVipEntry() {
        // One pressure record and one sugar record; the 6.5 reading is expected to count as
        // abnormal.
        addRecord("sbpNum", "130", "dbpNum", "85", "pulse", "70");
        addRecord("mmolNum", "6.5", "isAfterMeal", "0", "isDiabetes", "0");
        NewBloodPressureFragment panel = new NewBloodPressureFragment();
        Host host = host(panel);
        FragmentNewBloodPressureBinding b = panel.mDataBinding;

        waitFor(() -> "1".equals(b.mustBpAllTv.getText().toString()) && "1".equals(b.mustBsAllTv.getText().toString())
                && "130".equals(b.mustBpSbpTv.getText().toString()) && "6.5".equals(b.mustBsTv.getText().toString()));
        assertEquals("正常偏高", b.mustBpStatusTv.getText().toString());
        assertEquals("1", b.mustBsAbnormalTv.getText().toString());

        // Choosing mustBp90Tv and then the more entry starts an activity with dateChoose 2; -1
        // would show only if the extra were missing.
        b.mustBp90Tv.performClick();
        b.mustBpMoreAny.performClick();
        assertEquals(2, shadowOf(host).getNextStartedActivity().getIntExtra("dateChoose", -1));
        b.mustVipAny.performClick();
        assertEquals(VipBenefitsActivity.class.getName(), startedClass(host));
        // Closing hides the VIP entry entirely (GONE, not INVISIBLE).
        b.mustVipCloseAny.performClick();
        assertEquals(View.GONE, b.mustVipAny.getVisibility());
    }

    @Test
    public void newRecordPanelMarksBothCalendarsAndCountsThirtyDays() {
        // One record with 130/85 and sugar 3.0, expected under 正常偏高 and 血糖减低.
        addRecord("sbpNum", "130", "dbpNum", "85", "pulse", "70", "mmolNum", "3.0", "isAfterMeal", "0", "isDiabetes", "0");
        NewRecordFragment panel = new NewRecordFragment();
        Host host = host(panel);
        FragmentNewRecordBinding b = panel.dataBinding;

        // Waits for a today mark in both b.c and b.h and for one entry under each expected level
        // in the two adapters' data.
        waitFor(() -> todayMark(b.c) != null && todayMark(b.h) != null
                && "1".equals(countOf(panel.bloodPressureAdapter.getData(), "正常偏高"))
                && "1".equals(countOf(panel.bloodSugarAdapter.getData(), "血糖减低")));
        assertEquals("130", todayMark(b.c).sbpNum);
        assertEquals("血糖减低", todayMark(b.h).statusName);
        // Tapping today on b.h opens a dialog whose texts include the sugar value 3.0.
        tapDay(b.h, LocalDate.now());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("3.0"));
        // b.m starts the VIP page and b.n hides b.m.
        b.m.performClick();
        assertEquals(VipBenefitsActivity.class.getName(), startedClass(host));
        b.n.performClick();
        assertEquals(View.GONE, b.m.getVisibility());
    }

    @Test
    public void recordEntriesShowCountsFromStatusUpdates() {
        RecordFragment panel = new RecordFragment();
        Host host = host(panel);

        // The first two arguments set the pressure and sugar counts, and -1 leaves a count as it
        // was: after the second post sugar becomes 5 while pressure stays 3.
        EventBus.getDefault().post(new StatusUpdateEvent(3, 4, -1));
        waitFor(() -> "血压记录（3）".equals(panel.binding.tvBloodPressureRecord.getText().toString()));
        assertEquals("血糖记录（4）", panel.binding.tvBloodSugarRecord.getText().toString());
        EventBus.getDefault().post(new StatusUpdateEvent(-1, 5, -1));
        waitFor(() -> "血糖记录（5）".equals(panel.binding.tvBloodSugarRecord.getText().toString()));
        assertEquals("血压记录（3）", panel.binding.tvBloodPressureRecord.getText().toString());

        panel.binding.mustBloodSugarAny.performClick();
        assertEquals(BloodSugarRecordActivity.class.getName(), startedClass(host));
    }

    @Test
    public void homeCountsStepsFromTheSensorAndListsStatuses() {
        addRecord("sbpNum", "130", "dbpNum", "85", "pulse", "70");
        // The first record is moved 20 days back, so the default range counts one 正常偏高 entry and
        // the near-a-month range counts two.
        backdate("bloodPressure", LocalDate.now().minusDays(20));
        addRecord("sbpNum", "130", "dbpNum", "85", "pulse", "70");
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The step counter is added to the shadow sensor manager before the fragment is hosted.
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        HomeFragment panel = new HomeFragment();
        host(panel);
        FragmentHomeBinding b = panel.mDataBinding;
        waitFor(() -> "1".equals(countOf(panel.getBloodPressureAdapter().getData(), "正常偏高")));
        waitFor(() -> b.tvHomeBloodPressureLatest.getText().toString().startsWith("130/85 mmHg"));
        b.stvBloodPressureNearlyAMonth.performClick();
        waitFor(() -> "2".equals(countOf(panel.getBloodPressureAdapter().getData(), "正常偏高")));
        // Before any step reading, the button still reads 查看步数.
        assertEquals("查看步数", b.tvHomeGetStepNumber.getText().toString());

        // With the permission granted and the button clicked, counter readings of 1000 and then
        // 1035 show 35: the steps since the first reading, not the counter's total.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        b.tvHomeGetStepNumber.performClick();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{1000}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{1035}).build());
        assertEquals("35", b.tvHomeStepNumber.getText().toString());
        assertEquals("今日步数", b.tvHomeGetStepNumber.getText().toString());
    }

    @Test
    public void homeAsksForStepPermissionOnceStartupIsDone() {
        Host host = host(new HomeFragment());
        // After the event, idling the main looper runs posted work, and the host then holds a
        // request whose first permission is ACTIVITY_RECOGNITION.
        EventBus.getDefault().post(new FlowCompleteEvent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void homeDoesNotAskForStepPermissionOnChannel004() {
        // On channel 004 the same event leads to no permission request at all.
        setChannel("004");
        Host host = host(new HomeFragment());
        EventBus.getDefault().post(new FlowCompleteEvent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getLastRequestedPermission());
    }

    @Test
    public void phoneChartHoldsStoredValuesInOrderAndExportsAfterTheAd() {
        // One pressure record is moved 10 days back and three stay today: the default chart holds
        // 120, 135, 150 in stored order, and the 15-day range puts 110 first.
        addRecord("sbpNum", "110", "dbpNum", "70", "pulse", "70");
        backdate("bloodPressure", LocalDate.now().minusDays(10));
        addRecord("sbpNum", "120", "dbpNum", "80", "pulse", "70");
        addRecord("sbpNum", "135", "dbpNum", "88", "pulse", "70");
        addRecord("sbpNum", "150", "dbpNum", "95", "pulse", "70");
        addRecord("mmolNum", "5.5", "isAfterMeal", "0", "isDiabetes", "0");
        PhoneBloodPressureSugarFragment panel = new PhoneBloodPressureSugarFragment();
        host(panel);
        FragmentPhoneBloodPressureSugarBinding b = panel.binding;

        waitFor(() -> chartValues(panel, true, "收缩压").size() == 3);
        assertEquals(List.of(120f, 135f, 150f), chartValues(panel, true, "收缩压"));
        assertEquals(List.of(80f, 88f, 95f), chartValues(panel, true, "舒张压"));
        // A 7-day load still in flight may answer after the 15-day one: the tap is repeated until the
        // 15 days stay shown.
        int[] polls = {0};
        // polls is an array so the lambda can count; the 15-day button is tapped on polls 0, 50,
        // 100 and so on, until four values stay.
        waitFor(() -> {
            if (chartValues(panel, true, "收缩压").size() == 4) {
                return true;
            }
            if (polls[0]++ % 50 == 0) {
                chartPage(panel, true).binding.btn15days.performClick();
            }
            return false;
        });
        assertEquals(List.of(110f, 120f, 135f, 150f), chartValues(panel, true, "收缩压"));

        // The sugar chart is read with a null label, taking every data set it has.
        b.btnSugarData.performClick();
        waitFor(() -> chartValues(panel, false, null).size() == 1);
        assertEquals(List.of(5.5f), chartValues(panel, false, null));

        // With the sugar record tab chosen, export opens FileExportDialog with exportType 1.
        b.btnSugarRecord.performClick();
        b.btnExportData.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FileExportDialog);
        assertEquals(1, ((FileExportDialog) ShadowDialog.getLatestDialog()).exportType);
    }

    private static PhoneBpsTableFragment chartPage(PhoneBloodPressureSugarFragment panel, boolean pressure) {
        // Returns the first child page whose isPressure matches, or null when none is there yet.
        for (Fragment child : panel.getChildFragmentManager().getFragments()) {
            if (child instanceof PhoneBpsTableFragment && ((PhoneBpsTableFragment) child).isPressure == pressure) {
                return (PhoneBpsTableFragment) child;
            }
        }
        return null;
    }

    /** The y values of the named data set (or the only one) of the pressure or sugar chart page. */
    private static List<Float> chartValues(PhoneBloodPressureSugarFragment panel, boolean pressure, String label) {
        List<Float> values = new ArrayList<>();
        PhoneBpsTableFragment page = chartPage(panel, pressure);
        // An empty list while the page or its chart data is absent lets waitFor keep polling
        // instead of failing.
        if (page == null || page.binding.lineChat.getData() == null) {
            return values;
        }
        // Values from every matching set are appended in set order, then entry order; a null label
        // matches all sets.
        for (m_2 set : ((LineData) page.binding.lineChat.getData()).dataSets) {
            if (label == null || label.equals(set.label)) {
                for (Entry entry : set.entries) {
                    values.add(entry.a);
                }
            }
        }
        return values;
    }

    @Test
    public void csHomeAddsTheChosenRecordType() {
        CSHomeFragment panel = new CSHomeFragment();
        Host host = host(panel);
        // The type chosen last decides which add activity the button starts: sugar first, then
        // pressure.
        panel.requireView().findViewById(R.id.tv_cs_type_sugar).performClick();
        panel.requireView().findViewById(R.id.btn_cs_add_record).performClick();
        assertEquals(AddBloodSugarRecordActivity.class.getName(), startedClass(host));
        panel.requireView().findViewById(R.id.tv_cs_type_pressure).performClick();
        panel.requireView().findViewById(R.id.btn_cs_add_record).performClick();
        assertEquals(AddBloodPressureRecordActivity.class.getName(), startedClass(host));
    }

    @Test
    public void dataExportListsRecordsPerTabWithTheirLegend() {
        addRecord("mmolNum", "5.5", "isAfterMeal", "0", "isDiabetes", "0");
        DataExportFragment panel = new DataExportFragment();
        host(panel);
        FragmentDataExportBinding b = panel.mDataBinding;
        // Tab 0 holds the sugar records and tab 1 the pressure records.
        assertEquals("血糖记录", b.tabLayout.getTabAt(0).getText().toString());
        assertEquals("血压记录", b.tabLayout.getTabAt(1).getText().toString());
        waitFor(() -> {
            // The first page is found by its tag f0 and may not exist yet, so each step checks for
            // null.
            BloodSugarRecordFragment page = (BloodSugarRecordFragment) panel.getChildFragmentManager().findFragmentByTag("f0");
            RecyclerView list = page == null ? null : page.binding.rvRecord;
            return list != null && list.getAdapter() != null && recordsIn((BaseQuickAdAdapter<?>) list.getAdapter()).equals(List.of("5.5"));
        });

        b.tvStatusLegend.performClick();
        // The legend shows once its levels have loaded.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The sugar values of a record list, its ad slots left out. */
    private static List<String> recordsIn(BaseQuickAdAdapter<?> adapter) {
        List<String> values = new ArrayList<>();
        // Only BloodSugarBean items add a value, in adapter order.
        for (MultiItem item : adapter.getData()) {
            if (item.getData() instanceof BloodSugarBean) {
                values.add(((BloodSugarBean) item.getData()).getMmol_num());
            }
        }
        return values;
    }

    @Test
    public void pressureSugarVipOfferFollowsVipStateAndCloses() {
        BloodPressureSugarFragment panel = new BloodPressureSugarFragment();
        Host host = host(panel);
        FragmentBloodPressureSugarBinding b = panel.mDataBinding;
        // The VIP container turns visible after loading; a click starts the VIP page and the close
        // button hides it.
        waitFor(() -> b.llBloodPressureSugarVipContainer.getVisibility() == View.VISIBLE);
        b.llBloodPressureSugarVipContainer.performClick();
        assertEquals(VipBenefitsActivity.class.getName(), startedClass(host));
        b.ivBloodPressureSugarVipClose.performClick();
        assertEquals(View.GONE, b.llBloodPressureSugarVipContainer.getVisibility());
    }
}
