/*
 * Seeds the local server with dated readings for this device, then checks both the list and the
 * month calendar of the pressure and sugar calendar screens. The list loads pages of 10.
 * scrollToEnd keeps scrolling until the footer shows "没有更多数据", and pull sends a drag by touch
 * events to reload from page 1. Calendar colours and day taps use helpers shared with
 * CalendarFragmentTest.
 */
package com.ralterix.android.health.ui.activity;

import static com.ralterix.android.health.ui.fragment.CalendarFragmentTest.drawnColour;
import static com.ralterix.android.health.ui.fragment.CalendarFragmentTest.store;
import static com.ralterix.android.health.ui.fragment.CalendarFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodPressureBean;
import com.ralterix.android.repository.network.api.model.BloodSugarBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Map;

/** The calendar screens: a month calendar over the paged list of all records. */
public class CalendarActivityTest extends AppTest {

    @Test
    public void pressureScreenPagesItsListAndPullRefreshes() {
        LocalDate today = LocalDate.now();
        String device = store().deviceId();
        // With 12 records for today, the first page holds 10 and the second holds the other 2, so
        // the list reaches 12 after scrolling.
        for (int i = 0; i < 12; i++) {
            server.addRecordOn(device, today.toString(), Map.of("sbpNum", "150", "dbpNum", "95"));
        }
        CalendarBPActivity screen = start(CalendarBPActivity.class);
        waitFor(() -> screen.mAdapter.getData().size() == 10);
        // The month's marks come back from a request of their own.
        waitFor(() -> drawnColour(screen.mDataBinding.calendarView, today) == Color.parseColor("#FF2B5E"));

        scrollToEnd(screen.findViewById(R.id.rv_records));
        assertEquals(12, screen.mAdapter.getData().size());

        // A pull starts again at page 1 and shows the newest record first.
        server.addRecordOn(device, today.toString(), Map.of("sbpNum", "85", "dbpNum", "55"));
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        pull(refresh);
        // After the pull the list holds one page again, 10 of the 13 records, with the new 85/55
        // reading at index 0.
        waitFor(() -> screen.mAdapter.getData().size() == 10);
        assertEquals("85", ((BloodPressureBean) screen.mAdapter.getData().get(0)).getSbp_num());
        assertFalse(refresh.m());

        LocalDate lastMonth = today.minusMonths(1);
        screen.mDataBinding.ivBloodSugarLastMonth.performClick();
        // The header shows the year, then the month padded to two digits, so March reads "03月".
        assertEquals(String.format("%d年/%02d月", lastMonth.getYear(), lastMonth.getMonthValue()), screen.mDataBinding.tvYearMonth.getText().toString());
    }

    @Test
    public void sugarScreenPagesMarksAndShowsLastMonthsDay() {
        LocalDate today = LocalDate.now();
        // Every month has a day 20, so withDayOfMonth never fails here.
        LocalDate lastMonth = today.minusMonths(1).withDayOfMonth(20);
        String device = store().deviceId();
        // Ten readings today fill the first page. Last month's low reading is the eleventh, at
        // index 10, once the next page loads.
        server.addRecordOn(device, lastMonth.toString(), Map.of("mmolNum", "2.5"));
        for (int i = 0; i < 10; i++) {
            server.addRecordOn(device, today.toString(), Map.of("mmolNum", "9.0"));
        }
        CalendarBSActivity screen = start(CalendarBSActivity.class);
        waitFor(() -> screen.adapter.getData().size() == 10);
        waitFor(() -> drawnColour(screen.binding.calendarView, today) == Color.parseColor("#FF2B5E"));
        scrollToEnd(screen.findViewById(R.id.recyclerView));
        assertEquals("2.5", ((BloodSugarBean) screen.adapter.getData().get(10)).getMmol_num());

        screen.binding.ivBloodSugarLastMonth.performClick();
        assertEquals(String.format("%d年/%02d月", lastMonth.getYear(), lastMonth.getMonthValue()), screen.binding.tvTitle.getText().toString());
        // Going back a month draws last month's low day in its own colour. Tapping that day opens
        // a dialog with the level name "低血糖" and the value 2.5.
        waitFor(() -> drawnColour(screen.binding.calendarView, lastMonth) == Color.parseColor("#335DFF"));
        tap(screen.binding.calendarView, lastMonth);
        Dialog day = ShadowDialog.getLatestDialog();
        assertEquals("低血糖", ((TextView) day.findViewById(R.id.healthDialogTvValueTitle)).getText().toString());
        assertEquals("2.5", ((TextView) day.findViewById(R.id.healthDialogTvValue)).getText().toString());
    }

    /** Scrolls to the list's footer, which asks for the following pages, until it says there are no more. */
    private static void scrollToEnd(RecyclerView list) {
        waitFor(() -> {
            // Each poll works out the last position again because every page that loads makes the
            // list longer. A footer whose text is anything other than the end message keeps the
            // wait going.
            int last = list.getAdapter().getItemCount() - 1;
            list.scrollToPosition(last);
            RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(last);
            return footer != null && footer.itemView instanceof TextView
                    && "没有更多数据".contentEquals(((TextView) footer.itemView).getText());
        });
    }

    /** A finger pulling the list down well past the refresh threshold. */
    private static void pull(SmartRefreshLayout refresh) {
        // The list is the layout's first child. It must be at the top, with no upward scroll left,
        // so the drag pulls the layout instead of scrolling the list.
        RecyclerView list = (RecyclerView) refresh.getChildAt(0);
        list.scrollToPosition(0);
        waitFor(() -> !list.canScrollVertically(-1));
        long now = SystemClock.uptimeMillis();
        // The finger goes down at 10, moves to 60, then to 600, and lifts there. All four events
        // share one timestamp.
        float[] ys = {10, 60, 600};
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, ys[0], 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, ys[1], 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, ys[2], 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, ys[2], 0));
        assertTrue("refresh started", refresh.m());
    }
}
