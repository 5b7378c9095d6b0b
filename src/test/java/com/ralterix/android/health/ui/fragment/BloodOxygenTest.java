/*
 * Covers oxygen readings from entry to display. On the add screen, the picker sets lowBoundary,
 * the status title and the low marker; the back arrow opens a dialog of ranges loaded from the
 * server; and save closes the screen. The panel test hosts the month panel first, then adds
 * readings through separate add screens and waits for its normal and abnormal counts to follow. It
 * then pages months and taps today's calendar cell to open the day dialog.
 */
package com.ralterix.android.health.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.MonthView;
import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity;
import com.ralterix.android.health.ui.activity.MedicineTest;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Oxygen readings: the add screen's picker, panel and save; the month panel that counts them. */
public class BloodOxygenTest extends AppTest {

    /** Hosts a fragment that no page places, as Android hosts one: in an activity's fragment manager. */
    public static <F extends Fragment> F host(F fragment) {
        // commitNow attaches the fragment synchronously, and idling the main looper runs posted
        // work, so the fragment comes back with its view built.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static AddBloodOxygenRecordActivity addReading(int value) {
        AddBloodOxygenRecordActivity add = start(AddBloodOxygenRecordActivity.class);
        // A picker position is the value minus 70, as moveToPosition(30) giving lowBoundary 100
        // shows; a reading of 95 goes to position 25 and 88 to position 18.
        add.mDataBinding.oxyPicker.moveToPosition(value - 70);
        // Idling delivers the picker's change before save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        add.mDataBinding.tvAddBloodOxygenRecordSave.performClick();
        MedicineTest.saved(add);
        return add;
    }

    @Test
    public void pickerSetsThePanelAndSaveClosesTheScreen() {
        AddBloodOxygenRecordActivity add = start(AddBloodOxygenRecordActivity.class);
        // The screen starts at 90, which reads as low with the low marker shown.
        assertEquals(90, add.lowBoundary);
        assertEquals("血氧偏低", add.mDataBinding.tvStatusTitle.getText().toString());
        assertEquals(View.VISIBLE, add.mDataBinding.ivLow.getVisibility());

        // Position 30 is value 100: the status is normal and the marker becomes INVISIBLE, keeping
        // its space. Position 24 is value 94 and reads low again, while 95 counts as normal in the
        // panel test.
        add.mDataBinding.oxyPicker.moveToPosition(30);
        assertEquals(100, add.lowBoundary);
        assertEquals("血氧正常", add.mDataBinding.tvStatusTitle.getText().toString());
        assertEquals(View.INVISIBLE, add.mDataBinding.ivLow.getVisibility());
        add.mDataBinding.oxyPicker.moveToPosition(24);
        assertEquals("血氧偏低", add.mDataBinding.tvStatusTitle.getText().toString());

        // The status-range dialog lists the server's oxygen levels.
        add.findViewById(R.id.tvTopBarBack).performClick();
        Dialog ranges = ShadowDialog.getLatestDialog();
        RecyclerView rows = ranges.findViewById(R.id.recyclerView);
        // The ranges load asynchronously, so the two rows are awaited before their texts are read.
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(texts(rows).containsAll(java.util.List.of("血氧偏低", "血氧正常")));
        ranges.dismiss();

        add.mDataBinding.tvAddBloodOxygenRecordSave.performClick();
        // Saving a low reading of 94 still passes the same save check.
        MedicineTest.saved(add);
    }

    @Test
    public void panelCountsReadingsAndShowsADaysReading() {
        BloodOxygenFragment panel = host(new BloodOxygenFragment());
        assertEquals("0", panel.mDataBinding.tvBloodOxygenNormal.getText().toString());

        // Each reading uses its own add screen. 95 raises the normal count, and 88 raises the
        // abnormal count while normal stays at 1.
        addReading(95);
        waitFor(() -> "1".equals(panel.mDataBinding.tvBloodOxygenNormal.getText().toString()));
        addReading(88);
        waitFor(() -> "1".equals(panel.mDataBinding.tvBloodOxygenAbnormal.getText().toString()));
        assertEquals("1", panel.mDataBinding.tvBloodOxygenNormal.getText().toString());
        assertTrue(panel.mDataBinding.tvBloodOxygenTime.getText().toString().startsWith("最近测量："));

        // Paging to the previous month shows that month's counts, and back again.
        String thisMonth = panel.mDataBinding.tvCurrentMonth.getText().toString();
        // Both readings fall in the current month, so the previous month shows zeros; paging
        // forward restores the counts and the month title.
        panel.mDataBinding.ivBloodOxygenLastMonth.performClick();
        waitFor(() -> "0".equals(panel.mDataBinding.tvBloodOxygenAbnormal.getText().toString()));
        assertEquals("0", panel.mDataBinding.tvBloodOxygenNormal.getText().toString());
        assertTrue(!thisMonth.equals(panel.mDataBinding.tvCurrentMonth.getText().toString()));
        panel.mDataBinding.ivBloodOxygenNextMonth.performClick();
        waitFor(() -> "1".equals(panel.mDataBinding.tvBloodOxygenAbnormal.getText().toString()));
        assertEquals(thisMonth, panel.mDataBinding.tvCurrentMonth.getText().toString());

        // Tapping today shows the day's latest reading.
        MonthView month = (MonthView) panel.mDataBinding.calendarView.getChildAt(0);
        Calendar today = Calendar.getInstance();
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The cell index is the first day's offset from Sunday plus today's day minus one. If the
        // 1st is a Wednesday (4 - 1 = 3) and today is the 10th, cell = 3 + 10 - 1 = 12, which is
        // column 5 and row 1.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + today.get(Calendar.DAY_OF_MONTH) - 1;
        // The column and row are scaled by month.p and month.o, plus half of each, so the point
        // lands inside the cell rather than on its edge.
        float x = cell % 7 * month.p + month.p / 2f;
        float y = cell / 7 * month.o + month.o / 2f;
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at that point is taken as a tap on today. The day dialog then shows the
        // latest reading, 88%, as low.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        Dialog day = ShadowDialog.getLatestDialog();
        assertTrue(texts(day.getWindow().getDecorView()).containsAll(java.util.List.of("血氧偏低", "88%")));
    }
}
