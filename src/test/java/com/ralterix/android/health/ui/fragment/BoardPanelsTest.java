/*
 * Checks the health board and its pressure and sugar panels against records stored before each
 * panel is hosted: totals, the latest reading and its level name, calendar marks, period and month
 * switches, the VIP banner, and the screens each button starts. The channel, VIP state and
 * backdated records are all set before hosting, because the panels read them as they load. Most
 * checks wait, since counts and marks fill in after the panels load.
 */
package com.ralterix.android.health.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.ralterix.android.health.R;

import com.ralterix.android.health.databinding.FragmentBloodPressureBinding;
import com.ralterix.android.health.databinding.FragmentBloodSugarBinding;
import com.ralterix.android.health.databinding.FragmentFreeBloodPressureBinding;
import com.ralterix.android.health.databinding.FragmentFreeBloodSugarBinding;
import com.ralterix.android.health.databinding.FragmentKsBloodSugarBinding;
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

/** The health board's panels, each hosted in an activity as Android hosts a fragment, over stored records. */
public class BoardPanelsTest extends PanelTest {

    @Test
    public void boardTabsSwitchThePanels() {
        HealthyBoardFragment board = new HealthyBoardFragment();
        Host host = host(board);
        // The board sits in the host's own fragment manager, while its pages live in the child
        // manager under ViewPager2's "f" plus position tags, so "f0" is the pressure panel.
        assertTrue(host.getSupportFragmentManager().getFragments().contains(board));
        assertTrue(board.getChildFragmentManager().findFragmentByTag("f0") instanceof BloodPressureFragment);

        board.dataBinding.tvBloodSugarTab.performClick();
        // The sugar panel is awaited after the tab tap, because the page fragment appears only
        // once the pager moves.
        waitFor(() -> board.getChildFragmentManager().findFragmentByTag("f1") instanceof BloodSugarFragment);
        assertEquals(1, board.dataBinding.viewPager.getCurrentItem());
        // The action button follows the current page, so on the sugar page it opens the sugar add
        // screen.
        board.dataBinding.ivAction.performClick();
        assertEquals(AddBloodSugarRecordActivity.class.getName(), startedClass(host));

        board.dataBinding.tvBloodOxygenTab.performClick();
        waitFor(() -> board.getChildFragmentManager().findFragmentByTag("f2") instanceof BloodOxygenFragment);
        // defaultPage is static and takes the last chosen tab, so it reads 2 after the oxygen tab
        // and keeps that value beyond this board.
        assertEquals(2, HealthyBoardFragment.defaultPage);
    }

    @Test
    public void pressurePanelShowsTodaysReadingCountsAndEntries() {
        // Two readings today: 130/85 falls in one level and 150/95 in another. The later one,
        // 150/95, is shown as today's reading and today's mark.
        addRecord("sbpNum", "130", "dbpNum", "85", "pulse", "70");
        addRecord("sbpNum", "150", "dbpNum", "95", "pulse", "80");
        BloodPressureFragment panel = new BloodPressureFragment();
        Host host = host(panel);
        FragmentBloodPressureBinding b = panel.mDataBinding;

        // The total and today's mark load asynchronously, so both are awaited before any assert.
        waitFor(() -> "2".equals(b.tvTotalCount.getText().toString()) && todayMark(b.calendarView) != null);
        assertEquals("150", b.tvSbp.getText().toString());
        assertEquals("95", b.tvDbp.getText().toString());
        assertEquals("高血压一期", b.tvStatusName.getText().toString());
        assertEquals("150", todayMark(b.calendarView).sbpNum);
        assertEquals("1", countOf(panel.mAdapter.getData(), "正常偏高"));
        assertEquals("1", countOf(panel.mAdapter.getData(), "高血压一期"));
        assertEquals(View.VISIBLE, b.llBloodPressureVipContainer.getVisibility());

        // Choosing the three-month period before opening details makes the details intent carry
        // dateChoose 2.
        b.stvBloodPressureNearlyThreeMonths.performClick();
        b.tvBloodPressureViewDetails.performClick();
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(2, details.getIntExtra("dateChoose", -1));
        b.sllBloodPressureAddRecordContainer.performClick();
        assertEquals(AddBloodPressureRecordActivity.class.getName(), startedClass(host));
        b.llBloodPressureVipContainer.performClick();
        assertEquals(VipBenefitsActivity.class.getName(), startedClass(host));
        b.llBloodPressureTypeContainer.performClick();
        // The legend shows once its levels have loaded.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pressurePanelCountsEachRangeMovesMonthsAndShowsATappedDay() {
        // Channel 003 is set before hosting, and with it the id_090626 view is GONE.
        setChannel("003");
        LocalDate today = LocalDate.now();
        // Readings are made 60 days back (150/95), 20 days back (85/55) and today (130/85). The
        // default period counts 1, one month counts 2 and three months count all 3.
        LocalDate earlier = today.minusDays(60);
        addRecord("sbpNum", "150", "dbpNum", "95", "pulse", "80");
        backdate("bloodPressure", earlier);
        addRecord("sbpNum", "85", "dbpNum", "55", "pulse", "80");
        backdate("bloodPressure", today.minusDays(20));
        addRecord("sbpNum", "130", "dbpNum", "85", "pulse", "70");
        BloodPressureFragment panel = new BloodPressureFragment();
        host(panel);
        FragmentBloodPressureBinding b = panel.mDataBinding;
        waitFor(() -> "1".equals(b.tvTotalCount.getText().toString()) && todayMark(b.calendarView) != null);
        assertEquals(View.GONE, b.rootView.findViewById(R.id.id_090626).getVisibility());

        b.stvBloodPressureNearlyAMonth.performClick();
        waitFor(() -> "2".equals(b.tvTotalCount.getText().toString()));
        // The 20-day-old 85/55 reading is the one counted as low pressure.
        assertEquals("1", countOf(panel.mAdapter.getData(), "低血压"));
        b.stvBloodPressureNearlyThreeMonths.performClick();
        waitFor(() -> "3".equals(b.tvTotalCount.getText().toString()));

        // Today's cell holds only the 130/85 reading, so the day dialog lists its level and both
        // values.
        tapDay(b.calendarView, today);
        List<String> dialogTexts = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialogTexts.containsAll(List.of("正常偏高", "130", "85")));

        // A month back the calendar marks that month's records only.
        b.ivBloodPressureLastMonth.performClick();
        // A month back, today's mark disappears. Whether each backdated day is marked depends on
        // today's date: on the 10th, 20 days back falls in the previous month, while 60 days back
        // falls two months back and stays unmarked.
        waitFor(() -> todayMark(b.calendarView) == null);
        LocalDate shown = today.minusMonths(1);
        for (LocalDate day : List.of(earlier, today.minusDays(20))) {
            Calendar mark = markOn(b.calendarView, day);
            assertEquals(YearMonth.from(day).equals(YearMonth.from(shown)), mark != null);
        }
        // %02d pads the month, so month 3 reads 03 between 年/ and 月.
        assertEquals(shown.getYear() + "年/" + String.format("%02d", shown.getMonthValue()) + "月",
                b.tvBloodPressureYearMonth.getText().toString());
        // Paging months leaves the top reading on today's 130.
        assertEquals("130", b.tvSbp.getText().toString());
        b.ivBloodPressureCloseVipWindow.performClick();
        assertEquals(View.GONE, b.llBloodPressureVipContainer.getVisibility());
    }

    @Test
    public void sugarPanelShowsTodaysReadingAndHidesVipBannerForVip() {
        // VIP is set before hosting, so the sugar banner is hidden. A fasting 6.5 (isAfterMeal 0)
        // reads as high and counts as one warning.
        becomeVip("13800000131");
        addRecord("mmolNum", "6.5", "isAfterMeal", "0", "isDiabetes", "0");
        BloodSugarFragment panel = new BloodSugarFragment();
        Host host = host(panel);
        FragmentBloodSugarBinding b = panel.dataBinding;

        waitFor(() -> "1".equals(b.tvTotalCount.getText().toString()) && "6.5".equals(b.tvMmolNum.getText().toString()));
        assertEquals("高血糖", b.tvStatusName.getText().toString());
        assertEquals("6.5", todayMark(b.calendarView).mmolNum);
        assertEquals("1", b.tvWarningCount.getText().toString());
        assertEquals(View.GONE, b.llBloodSugarVipContainer.getVisibility());

        b.sllBloodSugarAddRecordContainer.performClick();
        assertEquals(AddBloodSugarRecordActivity.class.getName(), startedClass(host));
    }

    @Test
    public void freePressurePanelListsRecordsAndHidesVipEntryOnChannel004() {
        // On channel 004, the free pressure panel hides its VIP entry.
        setChannel("004");
        addRecord("sbpNum", "130", "dbpNum", "85", "pulse", "70");
        FreeBloodPressureFragment panel = new FreeBloodPressureFragment();
        Host host = host(panel);
        FragmentFreeBloodPressureBinding b = panel.binding;

        waitFor(() -> "1".equals(b.tvTotalCount.getText().toString()) && "130".equals(b.tvSbp.getText().toString()));
        assertEquals("共1条记录", b.tvRecordCount.getText().toString());
        assertEquals("70", b.tvPulse.getText().toString());
        assertEquals("1", countOf(panel.adapter.getData(), "正常偏高"));
        assertEquals(View.GONE, b.llBloodPressureVipContainer.getVisibility());

        b.stvBloodPressureNearlyAMonth.performClick();
        // The one-month chip sets periodIndex 1. The details intent from this panel carries
        // dateChoose -1, and the default of 0 passed here proves the extra is present.
        assertEquals(1, panel.periodIndex);
        b.tvBloodPressureViewDetails.performClick();
        assertEquals(-1, shadowOf(host).getNextStartedActivity().getIntExtra("dateChoose", 0));
    }

    @Test
    public void freeSugarPanelShowsVipEntryOnlyToNonVipOffChannel004() {
        // isAfterMeal 1 marks an after-meal reading, and 5.2 after a meal falls in the normal
        // level.
        addRecord("mmolNum", "5.2", "isAfterMeal", "1", "isDiabetes", "0");
        FreeBloodSugarFragment panel = new FreeBloodSugarFragment();
        Host host = host(panel);
        FragmentFreeBloodSugarBinding b = panel.mDataBinding;

        // The total, the reading and the level rows fill in separately, so all three are awaited
        // together.
        waitFor(() -> "1".equals(b.tvTotalCount.getText().toString()) && "5.2".equals(b.tvMmolNum.getText().toString())
                && "1".equals(countOf(panel.mAdapter.getData(), "正常血糖")));
        assertEquals("餐后", b.tvMealType.getText().toString());
        assertEquals(View.VISIBLE, b.llBloodSugarVipContainer.getVisibility());
        b.llBloodSugarVipContainer.performClick();
        assertEquals(VipBenefitsActivity.class.getName(), startedClass(host));

        // Becoming VIP while the panel is shown hides the entry without re-hosting, so the panel
        // follows the stored VIP state as it changes.
        becomeVip("13800000132");
        waitFor(() -> b.llBloodSugarVipContainer.getVisibility() == View.GONE);
    }

    @Test
    public void ksPressurePanelMarksCalendarAndPagesRecords() {
        // Eleven readings with systolic 110 to 120. The list loads ten rows led by 120, the
        // latest, which is also today's mark.
        for (int i = 0; i < 11; i++) {
            addRecord("sbpNum", String.valueOf(110 + i), "dbpNum", "75", "pulse", "70");
        }
        KSBloodPressureFragment panel = new KSBloodPressureFragment();
        host(panel);

        waitFor(() -> panel.recordAdapter.getData().size() == 10 && todayMark(panel.binding.c) != null);
        assertEquals("120", panel.recordAdapter.getData().get(0).getSbp_num());
        assertEquals("120", todayMark(panel.binding.c).sbpNum);
    }

    @Test
    public void ksSugarPanelListsRecordsHidesTestsOnChannel003AndStopsAtThisMonth() {
        // Channel 003 hides both sugar test entries. The 7.0 reading is moved to last month, and
        // the 5.0 reading stays as today's.
        setChannel("003");
        LocalDate lastMonth = LocalDate.now().minusMonths(1);
        addRecord("mmolNum", "7.0", "isAfterMeal", "0", "isDiabetes", "0");
        backdate("bloodSugar", lastMonth);
        addRecord("mmolNum", "5.0", "isAfterMeal", "0", "isDiabetes", "0");
        KSBloodSugarFragment panel = new KSBloodSugarFragment();
        Host host = host(panel);
        FragmentKsBloodSugarBinding b = panel.binding;

        waitFor(() -> "5.0".equals(b.tvMmolNum.getText().toString()) && todayMark(b.calendarView) != null);
        assertEquals("空腹", b.tvMealType.getText().toString());
        assertEquals(View.GONE, b.sllBloodSugarTest.getVisibility());
        assertEquals(View.GONE, b.sllBloodSugarTest2.getVisibility());
        b.sllAddBloodPressure.performClick();
        assertEquals(AddBloodSugarRecordActivity.class.getName(), startedClass(host));

        String thisMonth = b.tvBloodSugarDate.getText().toString();
        // The panel starts on the current month, and paging forward from it leaves the title
        // unchanged.
        b.ivBloodSugarNextMonth.performClick();
        assertEquals(thisMonth, b.tvBloodSugarDate.getText().toString());
        b.ivBloodSugarLastMonth.performClick();
        // Back one month, the backdated 7.0 is marked on its day; paging forward again returns to
        // the current month's title.
        waitFor(() -> markOn(b.calendarView, lastMonth) != null);
        assertEquals("7.0", markOn(b.calendarView, lastMonth).mmolNum);
        b.ivBloodSugarNextMonth.performClick();
        assertEquals(thisMonth, b.tvBloodSugarDate.getText().toString());
    }
}
