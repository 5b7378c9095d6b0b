/*
 * Exercises medicine reminders end to end against the test server. It adds entries from the add
 * screen, with one photo taken from the system content picker, and pages and refreshes the list.
 * It also deletes after a confirmation dialog and writes reminders into the system calendar
 * through its content provider. Records are seeded by blocking on the app's MedicineViewModel, so
 * a test can start with known data without driving the add screen. The main looper is idled
 * wherever posted UI work or dialogs must settle before views are read.
 */
package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.calendar.CalendarProvider;
import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.dialog.TimeSelectDialog;
import com.ralterix.android.health.ui.fragment.BloodOxygenTest;
import com.ralterix.android.health.veiwmodel.MedicineViewModel;
import com.ralterix.android.repository.network.api.model.MedicineBean;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Medicine reminders: add (with a photo), the paged list, delete, and the system-calendar reminder. */
public class MedicineTest extends AppTest {

    /** Stores a medicine on the server through the app's own view model. */
    private static void seed(Map<String, String> fields) throws InterruptedException {
        // Resolves the view model from Koin, as the screens do, so seeded records go through the
        // same request code.
        MedicineViewModel viewModel = KoinJavaComponent.get(MedicineViewModel.class);
        // runBlocking holds the test thread until addMedicine returns, so the record exists before
        // any screen loads; the lambda hands its continuation straight to the suspend function.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> viewModel.addMedicine(fields, continuation));
    }

    private static void idle() {
        // Runs the tasks already queued on the main looper, such as adapter updates and dialog
        // shows posted by the code under test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen closes once its "saved" toast has shown (the toast's time runs on the looper's clock). */
    public static void saved(Activity screen) {
        waitFor(() -> {
            // Each check moves the main looper's clock forward 500 ms, because the close is
            // scheduled on that clock and idling alone would leave it pending.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return screen.isFinishing();
        });
        // Checked after the finish, so the latest toast is the one the save produced.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    private static List<MedicineBean> shown(MedicineRecordActivity list) {
        // Returns the adapter's data list, not its views, so records count even when their rows
        // are off screen.
        return list.adapter.getData();
    }

    @Test
    public void addTwoMedicinesOneWithAPhotoThenDeleteOne() throws Exception {
        MedicineRecordActivity list = start(MedicineRecordActivity.class);
        // An empty list shows its empty-state text as a row.
        assertTrue(texts(list.dataBinding.recyclerView).contains("暂无数据"));

        list.dataBinding.btnAddMedicineRecord.performClick();
        AddMedicineRecordActivity add = (AddMedicineRecordActivity) follow(list);
        add.dataBinding.etAddMedicineRecordName.setText("阿司匹林");
        add.dataBinding.etAddMedicineRecordWeight.setText("1片");
        add.dataBinding.clAddMedicineRecordType.performClick();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the type list is checked later as 降压药.
        shadowOf(types).clickOnItem(0);
        add.dataBinding.clAddMedicineRecordTime.performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        ((NumberPicker) time.findViewById(R.id.wheel_medicine_hour)).setValue(14);
        ((NumberPicker) time.findViewById(R.id.wheel_medicine_minute)).setValue(5);
        time.findViewById(R.id.tv_medicine_time_confirm).performClick();
        // Hour 14 with minute 5 shows as "14:05", the minute padded to two digits, and 14 falls in
        // the afternoon period.
        assertEquals("14:05", add.dataBinding.tvAddMedicineRecordTime.getText().toString());
        assertEquals("下午", add.dataBinding.tvAddMedicineRecordTimePeriod.getText().toString());

        // The photo comes from the system picker and goes up to the server before the save.
        add.dataBinding.ivAddMedicineRecordCamera.performClick();
        // The picker is started for a result, so its reply has to come back through receiveResult.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Three bytes are enough: the test checks only the kept path's suffix and the uploaded
        // image's location.
        File photo = File.createTempFile("pill", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(add.imagePath.endsWith(".jpg"));
        add.dataBinding.btnSaveMedicineRecord.performClick();
        saved(add);
        // The loading dialog has to be gone once the save has finished.
        assertTrue(!add.loadingDialog.isShowing());

        // The list reloads after the add screen closes.
        waitFor(() -> shown(list).size() == 1);
        MedicineBean first = shown(list).get(0);
        assertEquals("降压药", first.getCate());
        // The image field holds the upload location on the test server, which shows the photo went
        // up before the record was saved.
        assertTrue(first.getImage().startsWith("http://127.0.0.1:18080/upload/files/"));
        assertTrue(texts(list.dataBinding.recyclerView).containsAll(List.of("阿司匹林", "降压药", "1片", "14:05")));

        // Only the filled-in fields are sent: a name alone leaves the rest unset on the server.
        list.dataBinding.btnAddMedicineRecord.performClick();
        AddMedicineRecordActivity second = (AddMedicineRecordActivity) follow(list);
        second.dataBinding.etAddMedicineRecordName.setText("二甲双胍");
        second.dataBinding.btnSaveMedicineRecord.performClick();
        saved(second);
        waitFor(() -> shown(list).size() == 2);
        // Newest first: the second entry sits at index 0.
        assertEquals("二甲双胍", shown(list).get(0).getName());
        // No category or photo was chosen, so both come back null.
        assertNull(shown(list).get(0).getCate());
        assertNull(shown(list).get(0).getImage());

        // A long press asks first; confirming deletes on the server and reloads.
        list.dataBinding.recyclerView.getChildAt(0).findViewById(R.id.layout_item).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否删除用药提醒？"));
        // Confirming deletes row 0, which is 二甲双胍, leaving only 阿司匹林.
        confirm.findViewById(R.id.healthDialogVClose).performClick();
        waitFor(() -> shown(list).size() == 1);
        assertEquals("阿司匹林", shown(list).get(0).getName());
    }

    @Test
    public void listPagesByTenAndRefreshReloadsTheFirstPage() throws Exception {
        // Eleven records: ten fill the first page and one spills onto page two.
        for (int i = 1; i <= 11; i++) {
            seed(Map.of("name", "药" + i));
        }
        MedicineRecordActivity list = start(MedicineRecordActivity.class);
        waitFor(() -> shown(list).size() == 10);
        // Newest first, so the last one seeded is on top.
        assertEquals("药11", shown(list).get(0).getName());

        // The footer asks for page 2 when it scrolls into view; that page is the last.
        RecyclerView rows = list.dataBinding.recyclerView;
        // With ten rows, position 10 is the footer; binding it requests page 2.
        rows.scrollToPosition(10);
        waitFor(() -> shown(list).size() == 11);
        // After page 2 brings one row, the footer moves to position 11 and shows its end text.
        rows.scrollToPosition(11);
        waitFor(() -> texts(rows).contains("没有更多数据"));

        // A pull on the list starts again from page 1.
        seed(Map.of("name", "药12"));
        rows.scrollToPosition(0);
        // The list has to be at its top and laid out before a pull can start a refresh.
        idle();
        View pulled = list.dataBinding.refreshLayout;
        long now = SystemClock.uptimeMillis();
        // One gesture: down at y 100, drags through 200 to 600 (500 px in all), then up. All four
        // events share one timestamp.
        pulled.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pulled.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 200, 0));
        pulled.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 600, 0));
        pulled.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 600, 0));
        // Ten rows with 药12 on top show that page 1 replaced the eleven rows shown before.
        waitFor(() -> shown(list).size() == 10 && "药12".equals(shown(list).get(0).getName()));
        waitFor(() -> !list.dataBinding.refreshLayout.m());
    }

    /**
     * Seeds one record with a category, hosts the fragment and waits for its item. It idles so row
     * 0's views exist, then clicks the row's view by its raw id. Callers read the dialog this
     * shows: the reminder picker, or the permission tip when calendar access is missing.
     */
    private static MedicineRecordFragment reminderList() throws Exception {
        seed(Map.of("name", "阿司匹林", "cate", "降压药"));
        MedicineRecordFragment fragment = BloodOxygenTest.host(new MedicineRecordFragment());
        waitFor(() -> fragment.adapter.items.size() == 1);
        idle();
        fragment.dataBinding.recyclerView.getChildAt(0).findViewById(2131296438).performClick();
        return fragment;
    }

    /** Picks a day and time in the reminder's dialog and confirms it. */
    private static void remind(int day, int hour) {
        // Held before the date dialog opens, because later dialogs replace the latest one.
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.dateTime).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so month 0 with day 15 is 15 January 2030.
        date.updateDate(2030, 0, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date dialog's callback open the time dialog.
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The minute is fixed at 30, so remind(15, 8) asks for 08:30 on that day.
        time.updateTime(hour, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        picker.findViewById(R.id.healthDialogVClose).performClick();
        assertEquals("设置成功，请到系统日历查看！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reminderGoesIntoTheSystemCalendar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so the row click goes straight to the reminder
        // picker instead of the permission tip.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Registers a calendar provider under CalendarContract's authority, so the app's inserts
        // land where this test can query them.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        MedicineRecordFragment fragment = reminderList();
        remind(15, 8);
        // With a calendar now on the device, the next reminder goes into it.
        fragment.dataBinding.recyclerView.getChildAt(0).findViewById(2131296438).performClick();
        remind(16, 20);

        // No calendar existed, so the local account was made first; both events sit in it.
        try (Cursor calendars = app.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
             Cursor events = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null)) {
            // Exactly one calendar shows the second reminder reused the calendar made for the
            // first.
            assertEquals(1, calendars.getCount());
            assertTrue(calendars.moveToFirst());
            // The display name is the one the app gives the local account it creates.
            assertEquals("ALEX的账户", calendars.getString(calendars.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)));
            long calendarId = calendars.getLong(calendars.getColumnIndex(CalendarContract.Calendars._ID));
            assertEquals(2, events.getCount());
            assertTrue(events.moveToFirst());
            assertEquals("用药提醒", events.getString(events.getColumnIndex(CalendarContract.Events.TITLE)));
            assertEquals("降压药", events.getString(events.getColumnIndex(CalendarContract.Events.DESCRIPTION)));
            Calendar start = Calendar.getInstance();
            start.set(2030, 0, 15, 8, 30, 0);
            // Compared in seconds because set() leaves Calendar's MILLISECOND field at the current
            // time's value; for example 08:30:00.437 and 08:30:00.000 both give the same second.
            assertEquals(start.getTimeInMillis() / 1000, events.getLong(events.getColumnIndex(CalendarContract.Events.DTSTART)) / 1000);
            do {
                // Every event carries the id of that single calendar.
                assertEquals(calendarId, events.getLong(events.getColumnIndex(CalendarContract.Events.CALENDAR_ID)));
            } while (events.moveToNext());
        }
    }

    @Test
    public void fragmentListShowsTheTimeOfDayAddsAfterTheAdAndDeletes() throws Exception {
        // The seeded time is 12:00, to check how noon is labelled.
        seed(Map.of("name", "阿司匹林", "service_time", "12:00"));
        MedicineRecordFragment fragment = BloodOxygenTest.host(new MedicineRecordFragment());
        waitFor(() -> fragment.adapter.items.size() == 1);
        idle();
        // Noon still counts as morning.
        assertTrue(texts(fragment.dataBinding.recyclerView).contains("上午12:00"));

        fragment.dataBinding.btnAddMedicineRecord.performClick();
        // Only the started intent is checked; the add screen is not opened.
        assertEquals(AddMedicineRecordActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        fragment.dataBinding.recyclerView.getChildAt(0).findViewById(R.id.layout_item).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.healthDialogVClose).performClick();
        // Deleting the only record empties the adapter; idling then lets the empty-state row
        // appear.
        waitFor(() -> fragment.adapter.items.isEmpty());
        idle();
        assertTrue(texts(fragment.dataBinding.recyclerView).contains("暂无数据"));
    }

    @Test
    public void reminderWithoutCalendarPermissionExplainsAndAsks() throws Exception {
        MedicineRecordFragment fragment = reminderList();
        // Without granted permissions, the row click in reminderList shows this explanation tip.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(texts(tip.getWindow().getDecorView()).containsAll(List.of("日历权限使用说明", "获取日历权限用于日历提醒")));

        // Refused: the tip closes and the code's reason shows, with a way to the settings.
        Activity host = fragment.requireActivity();
        var request = shadowOf(host).getLastRequestedPermission();
        // Answers the pending request with -1, PackageManager.PERMISSION_DENIED, for both calendar
        // permissions.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        idle();
        assertTrue(!tip.isShowing());
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("日历权限已被拒绝，如需使用此功能请去开启该权限", shadowOf(reason).getMessage().toString());
    }

    /** The time dialog's wheels start at now, in any language; confirming hands that time, 24-hour, to its opener. */
    @Test
    public void timeDialogHandsTheChosenTimeToItsOpener() {
        // A one-slot array lets the callback write back, since captured locals must be effectively
        // final.
        String[] chosen = new String[1];
        // before and after bracket the dialog's opening, so the handed-over time has to match one
        // of them.
        Calendar before = Calendar.getInstance();
        TimeSelectDialog dialog = BloodOxygenTest.host(new TimeSelectDialog());
        dialog.setOnTimeSelected(time -> {
            chosen[0] = time;
            // The callback is a Kotlin function type returning Unit, so it has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        dialog.getBinding().btnConfirm.performClick();
        Calendar after = Calendar.getInstance();
        // A minute may turn while the dialog opens.
        assertTrue(chosen[0], List.of(before, after).stream()
                .anyMatch(now -> (now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE)).equals(chosen[0])));
    }
}
