/*
 * Checks the blood pressure and blood sugar record lists against records stored through the app's
 * BloodPressureSugarViewModel. It covers rows and status labels, the filter dialog's range and
 * status choices, paging by ten with pull-to-refresh, and exporting the filtered rows to a file.
 * The public static helpers at the end do the shared work. open launches a list through its
 * Companion.start from a plain caller activity. addRecords and login call view models on the test
 * thread by blocking through await. pull, shownDialog and clickText drive the UI.
 */
package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.dialog.FileExportDialog;
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel;
import com.ralterix.android.health.veiwmodel.LoginViewModel;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** The pressure and sugar record lists: records, filters, paging and the export to a file. */
public class RecordListsTest extends AppTest {

    @Test
    public void pressureListShowsRecordsAndFiltersNarrowThemButAGuestsExportOpensLogin() throws Exception {
        // The first record is moved ten days back for the current token, so the seven-day filter
        // later leaves it out.
        addRecords(Map.of("sbpNum", "166", "dbpNum", "101"));
        server.backdate(KoinJavaComponent.<UserDataStoreImpl>get(UserDataStoreImpl.class).authToken(), "bloodPressure", java.time.LocalDate.now().minusDays(10).toString());
        addRecords(Map.of("sbpNum", "125", "dbpNum", "85", "pulse", "70"), Map.of("sbpNum", "165", "dbpNum", "105", "pulse", "80"));
        BloodPressureRecordActivity list = (BloodPressureRecordActivity) open(BloodPressureRecordActivity.Companion::start, -1);
        // Also waits for statusLevels, since the row labels and filter choices depend on them.
        waitFor(() -> list.adapter.d_4.size() == 3 && !list.statusLevels.isEmpty());
        // 125/85 is labelled 正常偏高 and the two readings over 160 are labelled 高血压二期.
        assertTrue(texts(list.dataBinding.rvBloodPressureRecord).containsAll(List.of("125", "165", "166", "正常偏高", "高血压二期")));

        list.findViewById(R.id.id_090633).performClick();
        Dialog filter = shownDialog();
        clickText(filter.getWindow().getDecorView(), "近7天");
        clickText(filter.getWindow().getDecorView(), "高血压二期");
        filter.findViewById(R.id.tvConfirm).performClick();
        // Seven days drops the backdated 166 and the status drops 125, leaving 165 alone.
        waitFor(() -> list.adapter.d_4.size() == 1);
        assertTrue(texts(list.dataBinding.rvBloodPressureRecord).contains("165"));

        list.dataBinding.ivFileExport.performClick();
        // No user is logged in here, so export sends the guest to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sugarListFiltersByMealAndStatusAndALoggedInExportWritesExactlyTheFilteredRecords() throws Exception {
        // Logged in first, so export writes a file instead of opening login.
        login();
        addRecords(Map.of("mmolNum", "5.0", "isAfterMeal", "0"), Map.of("mmolNum", "9.5", "isAfterMeal", "1"),
                Map.of("mmolNum", "6.5", "isAfterMeal", "1"));
        BloodSugarRecordActivity list = (BloodSugarRecordActivity) open(BloodSugarRecordActivity.Companion::start, 0);
        waitFor(() -> list.mAdapter.d_4.size() == 3 && !list.statusLevels.isEmpty());
        assertEquals("血糖记录", ((TextView) list.findViewById(R.id.id_090666)).getText().toString());

        list.findViewById(R.id.id_090633).performClick();
        Dialog filter = shownDialog();
        List<String> choices = texts(filter.getWindow().getDecorView());
        assertTrue(choices.contains("高血糖"));
        assertFalse(choices.contains("血糖减低"));
        clickText(filter.getWindow().getDecorView(), "饭后两小时");
        clickText(filter.getWindow().getDecorView(), "高血糖");
        filter.findViewById(R.id.tvConfirm).performClick();
        // After meal drops 5.0 and high sugar drops 6.5, leaving only 9.5.
        waitFor(() -> list.mAdapter.d_4.size() == 1);

        list.mDataBinding.ivFileExport.performClick();
        FileExportDialog export = (FileExportDialog) shownDialog();
        // Joined with | so a failing assertion prints every text the dialog shows.
        String shown = String.join("|", texts(export.binding.rootView));
        assertTrue(shown, shown.contains("近7天") && shown.contains("饭后两小时") && shown.contains("高血糖"));
        export.binding.tvConfirm.performClick();
        waitFor(() -> !export.isShowing());
        // The file lands in MyDownloads under the app's external files folder, and its name
        // carries the chosen status and meal.
        File[] files = new File(list.getExternalFilesDir(null), "MyDownloads").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().contains("_高血糖_饭后两小时_"));
        List<String> rows = Files.readAllLines(files[0].toPath(), StandardCharsets.UTF_8);
        // Two lines: a header and the one filtered record, 9.5.
        assertEquals(2, rows.size());
        assertTrue(rows.get(1).contains("9.5"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("导出成功"));
    }

    @Test
    public void pagesLoadOnDemandAndRefreshStartsOver() throws Exception {
        for (int i = 0; i < 11; i++) {
            // Eleven records with systolic 100 to 110: one more than a page.
            addRecords(Map.of("sbpNum", String.valueOf(100 + i), "dbpNum", "70"));
        }
        BloodPressureRecordActivity list = (BloodPressureRecordActivity) open(BloodPressureRecordActivity.Companion::start, -1);
        waitFor(() -> list.adapter.d_4.size() == 10);
        list.dataBinding.rvBloodPressureRecord.scrollToPosition(10);
        waitFor(() -> list.adapter.d_4.size() == 11);
        list.dataBinding.rvBloodPressureRecord.scrollToPosition(11);
        waitFor(() -> texts(list.dataBinding.rvBloodPressureRecord).contains("没有更多数据"));
        list.dataBinding.rvBloodPressureRecord.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        pull(list.dataBinding.srlBloodPressureRecord);
        // The pull reloads page 1, bringing the list back to ten rows, and the wait also covers
        // the refresh ending.
        waitFor(() -> list.adapter.d_4.size() == 10 && !list.dataBinding.srlBloodPressureRecord.m());
    }

    @Test
    public void exportNeedsRecordsThenADateRange() throws Exception {
        BloodPressureRecordActivity list = (BloodPressureRecordActivity) open(BloodPressureRecordActivity.Companion::start, -1);
        waitFor(() -> !list.statusLevels.isEmpty());
        list.dataBinding.ivFileExport.performClick();
        // With no records, export stops at this toast.
        assertEquals("当前没有可导出的记录！", ShadowToast.getTextOfLatestToast());

        addRecords(Map.of("sbpNum", "118", "dbpNum", "76"));
        // The pull reloads the list so the new record counts.
        pull(list.dataBinding.srlBloodPressureRecord);
        waitFor(() -> list.adapter.d_4.size() == 1);
        list.dataBinding.ivFileExport.performClick();
        assertEquals("请选择要导出的筛选时间", ShadowToast.getTextOfLatestToast());
        // With records but no range chosen, export stops at the range toast and starts no screen,
        // not even login.
        assertTrue(shadowOf(list).getNextStartedActivity() == null);
    }

    /**
     * Matches Companion.start's (dateChoose, context) order, so a method reference can be passed.
     */
    public interface Starter {
        void start(int dateChoose, android.content.Context context);
    }

    /** Opens a record list as its callers' screens do (Companion.start with the date range) and shows it. */
    public static Activity open(Starter starter, int dateChoose) {
        // A bare Activity built and set up serves as the caller that launches the list.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        starter.start(dateChoose, caller);
        return follow(caller);
    }

    /** Stores readings through the app's view model, as the add-record screen does. */
    @SafeVarargs
    public static void addRecords(Map<String, ?>... records) throws Exception {
        BloodPressureSugarViewModel vm = KoinJavaComponent.get(BloodPressureSugarViewModel.class);
        for (Map<String, ?> record : records) {
            // Each record is awaited before the next, so they are stored in the given order.
            await((scope, c) -> vm.addRecord(record, c));
        }
    }

    /** Logs a new phone user in as the login screen does (SMS code from the server replacement). */
    public static String login() throws Exception {
        // 137 plus eight digits from the clock in microseconds, zero-padded. For example, nanoTime
        // 5,000,012,345,000 gives 5,000,012,345 µs, then 12,345 after the modulo, so the number is
        // 13700012345.
        return login("137" + String.format("%08d", System.nanoTime() / 1000 % 100_000_000));
    }

    public static String login(String phone) throws Exception {
        LoginViewModel vm = KoinJavaComponent.get(LoginViewModel.class);
        await((scope, c) -> vm.sendSmsCode(phone, c));
        // The code is read back from the test server for that phone, so no SMS has to arrive.
        String code = server.lastSmsCode(phone);
        await((scope, c) -> vm.loginByPhone(phone, code, c));
        return phone;
    }

    public static Object await(Function2<CoroutineScope, Continuation<? super Object>, Object> call) throws Exception {
        // runBlocking with an empty context runs the suspend call on the calling thread and
        // returns its result; an exception thrown by the call comes out of here.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /** Pulls the list down past the refresh trigger and lets go. */
    static void pull(View refreshLayout) {
        // A drag from y 10 to 600, 590 px in all, with event times 0 to 3 ms.
        float[] ys = {10, 300, 600, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 10, ys[i], 0));
        }
    }

    /** The dialog shown last, once laid out. */
    public static Dialog shownDialog() {
        // Idling first makes sure a dialog posted by the click has already been shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the shown view whose text is the given one. */
    public static void clickText(View root, String text) {
        // Depth-first over the tree. The return ends only this branch, so every view with that
        // text is clicked, not just the first.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View target = root;
            // Climbs to the nearest ancestor with a click listener, since a label often sits
            // inside a clickable container; with none, the topmost view is clicked.
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
