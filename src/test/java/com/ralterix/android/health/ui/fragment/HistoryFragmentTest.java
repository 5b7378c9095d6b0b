/*
 * Hosts HistoryFragment in a plain FragmentActivity and drives it through RecordListsTest's login,
 * record, text-click and dialog helpers. One test, for a logged-in user without VIP, checks the
 * day dialog of the pressure calendar and that both export buttons open VipBenefitsDialog even
 * with a filter chosen. The other walks the export gate from a guest, who is sent to
 * LoginActivity, to a VIP with no time filter, who gets a toast, to a VIP with the last-7-days
 * filter, who gets FileExportDialog.
 */
package com.ralterix.android.health.ui.fragment;

import static com.ralterix.android.health.ui.activity.RecordListsTest.addRecords;
import static com.ralterix.android.health.ui.activity.RecordListsTest.clickText;
import static com.ralterix.android.health.ui.activity.RecordListsTest.login;
import static com.ralterix.android.health.ui.activity.RecordListsTest.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.dialog.FileExportDialog;
import com.ralterix.android.health.dialog.VipBenefitsDialog;
import com.ralterix.android.health.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** History, hosted as Android hosts a fragment: calendars of the readings; exports for logged-in VIP users only. */
public class HistoryFragmentTest extends AppTest {

    @Test
    public void calendarShowsTheReadingAndNonVipExportOffersVip() throws Exception {
        login();
        addRecords(Map.of("sbpNum", "150", "dbpNum", "95"), Map.of("mmolNum", "5.5", "isAfterMeal", "0"));
        HistoryFragment history = host();
        waitFor(() -> history.mDataBinding.llHistoryVipContainer.getVisibility() == View.VISIBLE);
        // The tap is repeated until a dialog shows, since today's reading may not be on the
        // calendar when the first tap lands.
        waitFor(() -> {
            tapToday(history.mDataBinding.bloodPressureCalendar);
            return shownDialog() != null;
        });
        assertTrue(texts(shownDialog().getWindow().getDecorView()).containsAll(List.of("高血压一期", "150", "95")));
        shownDialog().dismiss();

        // Even with a filter chosen, a user without VIP gets VipBenefitsDialog from both export
        // buttons.
        chooseLastWeek(history);
        history.mDataBinding.btnExportHistoryBloodPressure.performClick();
        waitFor(() -> shownDialog() instanceof VipBenefitsDialog);
        shownDialog().dismiss();
        history.mDataBinding.btnExportHistoryBloodSugar.performClick();
        assertTrue(shownDialog() instanceof VipBenefitsDialog && shownDialog().isShowing());
    }

    @Test
    public void exportGates() throws Exception {
        addRecords(Map.of("sbpNum", "150", "dbpNum", "95"));
        HistoryFragment guest = host();
        // Without a login, export starts LoginActivity.
        guest.mDataBinding.btnExportHistoryBloodPressure.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guest.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        String phone = login();
        // The server marks the account as VIP and the user logs in again; the VIP container is
        // then expected to be GONE.
        server.setVip(phone, true);
        login(phone);
        HistoryFragment vip = host();
        waitFor(() -> vip.mDataBinding.llHistoryVipContainer.getVisibility() == View.GONE);
        vip.mDataBinding.btnExportHistoryBloodPressure.performClick();
        // A VIP with no time range chosen only gets a toast.
        waitFor(() -> "请选择要导出的筛选时间".equals(ShadowToast.getTextOfLatestToast()));
        chooseLastWeek(vip);
        vip.mDataBinding.btnExportHistoryBloodPressure.performClick();
        waitFor(() -> shownDialog() instanceof FileExportDialog);
    }

    private static HistoryFragment host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HistoryFragment fragment = new HistoryFragment();
        // commitNow attaches the fragment at once, so its binding exists when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shownDialog();
        return fragment;
    }

    /** Taps today's cell of a month calendar. */
    private static void tapToday(ViewGroup calendar) {
        View month = calendar.getChildAt(0);
        Calendar first = Calendar.getInstance();
        int today = first.get(Calendar.DAY_OF_MONTH);
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar.SUNDAY is 1, so offset runs from 0 for Sunday to 6 for Saturday. For a 31-day
        // month starting on a Tuesday (offset 2), rows = (2 + 31 + 6) / 7 = 5, and the 15th is
        // cell 16: column 2, row 2.
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int cell = offset + today - 1;
        int rows = (offset + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // The centre of the cell, with the month's width split into 7 columns and its height into
        // the computed number of rows.
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7;
        float y = (cell / 7 + 0.5f) * month.getHeight() / rows;
        // Only an ACTION_UP is sent, with times of 0.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shownDialog();
    }

    /** The pressure filter: the last 7 days. */
    private static void chooseLastWeek(HistoryFragment history) {
        // Opens the filter dialog, picks 近7天 by its text and confirms.
        history.mDataBinding.ivHistoryBloodPressureQuery.performClick();
        Dialog filter = shownDialog();
        clickText(filter.getWindow().getDecorView(), "近7天");
        filter.findViewById(R.id.tvConfirm).performClick();
    }
}
