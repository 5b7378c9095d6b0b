/*
 * Drives the travel memo screen in a Robolectric host: each add or edit taps a control, follows
 * the activity it starts, fills and saves the editor, then reads the list back as rendered text.
 * The helpers idle the main looper before reading the RecyclerView, so list updates posted by a
 * save or delete are drawn first. relaunch tears down Koin and reruns Application.onCreate, then
 * hosts a new fragment, so memos read after it must have come from storage.
 */
package com.ralterix.android.health.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.activity.TravelMemoAddActivity;
import com.ralterix.android.health.ui.activity.TravelMemoQueryActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Travel memos kept on the device: the list, add and edit, view, delete, and a new launch. */
public class TravelMemoTest extends AppTest {

    /**
     * Yields every text in the list in row order, so a memo appears as its title followed by its
     * content; the newest memo's pair therefore fills the first two slots.
     */
    private static List<String> shown(TravelMemoFragment memos) {
        shadowOf(Looper.getMainLooper()).idle();
        return texts(memos.binding.rvMemo);
    }

    /**
     * getChildAt only reaches rows that are laid out, so the looper is idled first; with two short
     * memos both rows are on screen.
     */
    private static View row(TravelMemoFragment memos, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return memos.binding.rvMemo.getChildAt(position);
    }

    private static void save(TravelMemoAddActivity editor, String title, String content) {
        editor.binding.etTitle.setText(title);
        editor.binding.etContent.setText(content);
        // Memos are keyed by their save time; a user takes a while to type one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        editor.binding.tvMemoSave.performClick();
        // Saving closes the editor; an editor left open would mean the save was refused.
        assertTrue(editor.isFinishing());
    }

    /** Ends the app and launches it again as Android does: App.onCreate, then the memo screen. */
    private static TravelMemoFragment relaunch() {
        // Koin refuses a second start while one is running, so it is stopped before onCreate
        // starts it again.
        GlobalContext.INSTANCE.stopKoin();
        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();
        return BloodOxygenTest.host(new TravelMemoFragment());
    }

    @Test
    public void addTwoEditOneViewItAndTheyOutliveTheApp() {
        TravelMemoFragment memos = BloodOxygenTest.host(new TravelMemoFragment());
        assertTrue(shown(memos).isEmpty());

        memos.binding.llMemoAdd.performClick();
        // The editor opens with the add title; the edit case below checks for the edit title
        // instead.
        TravelMemoAddActivity add = (TravelMemoAddActivity) follow(memos.requireActivity());
        assertEquals("新增备忘录", add.binding.tvTopTitle.getText().toString());
        save(add, "护照", "带上护照和签证");
        // A saved memo shows at once without reopening the screen.
        assertEquals(List.of("护照", "带上护照和签证"), shown(memos).subList(0, 2));
        memos.binding.llMemoAdd.performClick();
        save((TravelMemoAddActivity) follow(memos.requireActivity()), "药品", "晕车药");
        // The newer memo goes on top, pushing the passport memo to row 1.
        assertEquals("药品", shown(memos).get(0));

        // Editing the older memo keeps it one memo, now with the new text, and moves it first.
        row(memos, 1).findViewById(R.id.tv_memo_item_edit).performClick();
        // The editor is reopened on the existing memo, with its title filled in.
        TravelMemoAddActivity edit = (TravelMemoAddActivity) follow(memos.requireActivity());
        assertEquals("编辑备忘录", edit.binding.tvTopTitle.getText().toString());
        assertEquals("护照", edit.binding.etTitle.getText().toString());
        save(edit, "护照和身份证", "带上护照和签证");
        List<String> list = shown(memos);
        assertEquals("护照和身份证", list.get(0));
        // Two rows, not three, shows the edit replaced the memo rather than adding a copy.
        assertEquals(2, memos.binding.rvMemo.getChildCount());

        // A tap on the row itself, not on its edit or delete button, opens the read-only view.
        row(memos, 0).performClick();
        TravelMemoQueryActivity view = (TravelMemoQueryActivity) follow(memos.requireActivity());
        assertEquals("护照和身份证", view.binding.tvTitle.getText().toString());
        assertEquals("带上护照和签证", view.binding.tvContent.getText().toString());
        view.binding.ivBack.performClick();
        assertTrue(view.isFinishing());

        memos.requireActivity().finish();
        TravelMemoFragment again = relaunch();
        assertEquals(List.of("护照和身份证", "带上护照和签证"), shown(again).subList(0, 2));
        // Only the edited memo's place is pinned; the other memo just has to survive.
        assertTrue(shown(again).containsAll(List.of("药品", "晕车药")));
    }

    @Test
    public void deleteOneThenDeleteAllEmptiesTheListForGood() {
        TravelMemoFragment memos = BloodOxygenTest.host(new TravelMemoFragment());
        // Leaving the editor by its back arrow saves nothing.
        memos.binding.llMemoAdd.performClick();
        TravelMemoAddActivity left = (TravelMemoAddActivity) follow(memos.requireActivity());
        left.binding.etTitle.setText("门票");
        left.binding.ivBack.performClick();
        assertTrue(left.isFinishing());
        assertTrue(shown(memos).isEmpty());
        // Both are saved with empty content, so the list holds only titles and 充电器, saved last, is
        // row 0.
        for (String title : List.of("门票", "充电器")) {
            memos.binding.llMemoAdd.performClick();
            save((TravelMemoAddActivity) follow(memos.requireActivity()), title, "");
        }
        // Deleting row 0 removes 充电器 and leaves 门票 alone.
        row(memos, 0).findViewById(R.id.tv_memo_item_delete).performClick();
        assertEquals("门票", shown(memos).get(0));
        assertEquals(1, memos.binding.rvMemo.getChildCount());

        memos.binding.tvMemoDeleteAll.performClick();
        // The delete-all dialog is reached through ShadowDialog; its healthDialogVClose control is
        // the one whose click empties the list, as the next line checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.healthDialogVClose).performClick();
        assertTrue(shown(memos).isEmpty());
        // A relaunch shows the deletion was written to storage, not just to the list on screen.
        assertTrue(shown(relaunch()).isEmpty());
    }
}
