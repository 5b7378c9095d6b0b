/*
 * Drives the second bottom tab of the main activity against records seeded on the test server
 * under this device's id, and checks the calendar pages by what their month view paints and which
 * dialog a tap opens. The pressure page comes first: marks for three recorded days and one
 * unrecorded day, a reload after BloodPressureSugarEvent, then paging back a month and forward
 * again; the sugar page and the tip's level list follow. The static helpers share one grid rule.
 * cell finds a day's rectangle from the shown month's first weekday, and drawnColour and tap read
 * or touch that rectangle, so they only give sound results for a day in the month currently shown.
 */
package com.ralterix.android.health.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.MainActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Map;

import events.BloodPressureSugarEvent;

import kotlin.jvm.JvmClassMappingKt;
import org.greenrobot.eventbus.EventBus;

/** The 日历 tab: its month calendars mark recorded days, page months and show a tapped day. */
public class CalendarFragmentTest extends AppTest {
    /**
     * Expected mark colours: the test ties RED to 150/95, GREEN to 115/75 and BLUE to 85/55, and
     * the pressure dialog's title takes the same BLUE for 85/55.
     */
    static final int BLUE = Color.parseColor("#335DFF");
    static final int GREEN = Color.parseColor("#00B174");
    static final int RED = Color.parseColor("#FF2B5E");
    // The cell colour of a day without a record (the calendar's day background).
    static final int NO_MARK = 0xFFF2F4F7;

    @Test
    public void tabMarksRecordedDaysPagesBackAndShowsADay() {
        LocalDate today = LocalDate.now();
        // Day 1, or day 2 when today is the 1st, so it is never today and stays in this month;
        // unrecorded below is the 3rd or the 4th, so it can match neither today nor otherDay.
        LocalDate otherDay = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        LocalDate unrecorded = today.withDayOfMonth(today.getDayOfMonth() == 3 ? 4 : 3);
        // Day 10 of the previous month, a month that ivLast pages to.
        LocalDate lastMonth = today.minusMonths(1).withDayOfMonth(10);
        // Records are keyed by the device id read from the app's own data store.
        String device = store().deviceId();
        server.addRecordOn(device, today.toString(), Map.of("sbpNum", "150", "dbpNum", "95", "mmolNum", "5.26"));
        server.addRecordOn(device, otherDay.toString(), Map.of("sbpNum", "115", "dbpNum", "75"));
        server.addRecordOn(device, lastMonth.toString(), Map.of("sbpNum", "85", "dbpNum", "55"));
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        MainActivity main = start(MainActivity.class);
        main.mDataBinding.bottomTab.getMNavigationController().itemLayout.getChildAt(1).performClick();
        // Pages are looked up by the tag "f" plus their position; waitFor polls until the page has
        // been added.
        waitFor(() -> page(main, 1) instanceof CalendarFragment);
        CalendarFragment tab = (CalendarFragment) page(main, 1);
        waitFor(() -> page(tab, 0) != null);
        CalendarBPFragment pressure = (CalendarBPFragment) page(tab, 0);
        CalendarView calendar = pressure.binding.calendarView;

        // RED is awaited rather than asserted, since marks appear only after the month's records
        // load; the other two days are read once that has happened.
        waitFor(() -> drawnColour(calendar, today) == RED);
        assertEquals(GREEN, drawnColour(calendar, otherDay));
        assertEquals(NO_MARK, drawnColour(calendar, unrecorded));
        tap(calendar, unrecorded);
        // A day without a record opens no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
        // A record added elsewhere is announced by the event; the page reloads its month.
        server.addRecordOn(device, unrecorded.toString(), Map.of("sbpNum", "85", "dbpNum", "55"));
        EventBus.getDefault().post(new BloodPressureSugarEvent());
        waitFor(() -> drawnColour(calendar, unrecorded) == BLUE);

        pressure.binding.ivLast.performClick();
        // tvDate shows the year and a two-digit month, so month 3 shows as year/03.
        assertEquals(String.format("%d/%02d", lastMonth.getYear(), lastMonth.getMonthValue()), pressure.binding.tvDate.getText().toString());
        // The reload after paging targets last month, so its seeded 85/55 day turns BLUE.
        waitFor(() -> drawnColour(calendar, lastMonth) == BLUE);
        // The event reloads the month shown, here last month, not today's.
        server.addRecordOn(device, lastMonth.plusDays(1).toString(), Map.of("sbpNum", "85", "dbpNum", "55"));
        EventBus.getDefault().post(new BloodPressureSugarEvent());
        waitFor(() -> drawnColour(calendar, lastMonth.plusDays(1)) == BLUE);
        tap(calendar, lastMonth);
        // The dialog for 85/55 shows the level title in BLUE, the same colour as the day's mark,
        // with the two values in the tip fields.
        Dialog day = ShadowDialog.getLatestDialog();
        TextView title = day.findViewById(R.id.healthDialogTvInfoTitle);
        assertEquals("低血压", title.getText().toString());
        assertEquals(BLUE, title.getCurrentTextColor());
        assertEquals("85", ((TextView) day.findViewById(R.id.healthDialogTvTipInfo)).getText().toString());
        assertEquals("55", ((TextView) day.findViewById(R.id.healthDialogTvTipContent)).getText().toString());
        // Paging forward returns to the current month, where today's RED mark is drawn again.
        pressure.binding.ivNext.performClick();
        waitFor(() -> drawnColour(calendar, today) == RED);

        // The sugar tab: today's reading, cut to one decimal.
        tab.binding.btnBs.performClick();
        waitFor(() -> page(tab, 1) != null);
        CalendarBSFragment sugarPage = (CalendarBSFragment) page(tab, 1);
        CalendarView sugar = sugarPage.binding.calendarView;
        waitFor(() -> drawnColour(sugar, today) == GREEN);
        tap(sugar, today);
        Dialog value = ShadowDialog.getLatestDialog();
        assertEquals("正常血糖", ((TextView) value.findViewById(R.id.healthDialogTvValueTitle)).getText().toString());
        // 5.26 is shown as 5.2, not as the rounded 5.3.
        assertEquals("5.2", ((TextView) value.findViewById(R.id.healthDialogTvValue)).getText().toString());
        sugarPage.binding.ivLast.performClick();
        assertEquals(String.format("%d/%02d", lastMonth.getYear(), lastMonth.getMonthValue()), sugarPage.binding.tvDate.getText().toString());

        // The tip shows the levels of the page in view: the server's four sugar levels.
        tab.binding.ivTip.performClick();
        // The tip dialog is told apart from the earlier value dialog by identity.
        waitFor(() -> ShadowDialog.getLatestDialog() != value);
        RecyclerView levels = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewSugar);
        assertEquals(4, levels.getAdapter().getItemCount());
    }

    public static UserDataStoreImpl store() {
        // Fetches the store from the global Koin container by its Kotlin class, with no qualifier
        // and no parameters.
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(UserDataStoreImpl.class), null, null);
    }

    private static Fragment page(MainActivity main, int position) {
        // Top-level pages live in the activity's fragment manager; the calendar pages below live
        // in the tab's child manager.
        return main.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static Fragment page(CalendarFragment tab, int position) {
        return tab.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** The day's cell in the shown month's grid (Sunday first): left, top, right, bottom. */
    public static int[] cell(CalendarView calendar, LocalDate day) {
        MonthView month = (MonthView) calendar.getChildAt(0);
        // Index in a Sunday-first grid: the ISO weekday value mod 7 maps Sunday to 0 and Monday to
        // Saturday to 1 to 6, then the day adds on. For a month starting on a Wednesday (3), the
        // 10th is 3 + 9 = 12: column 5, row 1.
        int index = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // The column times month.p gives left and the row times month.o gives top; the same two
        // fields give right and bottom.
        int left = index % 7 * month.p;
        int top = index / 7 * month.o;
        return new int[]{left, top, left + month.p, top + month.o};
    }

    /** The colour the month view paints the day's cell in (its last round shape there), or 0. */
    public static int drawnColour(CalendarView calendar, LocalDate day) {
        MonthView month = (MonthView) calendar.getChildAt(0);
        int[] cell = cell(calendar, day);
        int[] colour = {0};
        // Draws the month into a throwaway bitmap through a Canvas whose drawRoundRect only
        // records colours: each round shape centred in the cell overwrites the result, so the last
        // one drawn wins, and 0 means none was drawn there.
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                if (rect.centerX() >= cell[0] && rect.centerX() < cell[2] && rect.centerY() >= cell[1] && rect.centerY() < cell[3]) {
                    colour[0] = paint.getColor();
                }
            }
        });
        return colour[0];
    }

    public static void tap(CalendarView calendar, LocalDate day) {
        MonthView month = (MonthView) calendar.getChildAt(0);
        int[] cell = cell(calendar, day);
        float x = (cell[0] + cell[2]) / 2f;
        float y = (cell[1] + cell[3]) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the cell centre with the same timestamps make a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> true);
    }
}
