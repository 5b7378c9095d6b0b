package com.ralterix.android.health.ui.fragment;

import static com.ralterix.android.health.ui.activity.RecordListsTest.addRecords;
import static com.ralterix.android.health.ui.activity.RecordListsTest.clickText;
import static com.ralterix.android.health.ui.activity.RecordListsTest.login;
import static com.ralterix.android.health.ui.activity.RecordListsTest.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.dialog.FileExportDialog;
import com.ralterix.android.health.dialog.VipBenefitsDialog;
import com.ralterix.android.health.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** History, hosted as Android hosts a fragment: its exports are for logged-in VIP users only. */
public class HistoryFragmentTest extends AppTest {

    @Test
    public void nonVipExportOffersVip() throws Exception {
        login();
        addRecords(Map.of("sbpNum", "150", "dbpNum", "95"), Map.of("mmolNum", "5.5", "isAfterMeal", "0"));
        HistoryFragment history = host();
        waitFor(() -> history.mDataBinding.llHistoryVipContainer.getVisibility() == View.VISIBLE);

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
        guest.mDataBinding.btnExportHistoryBloodPressure.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guest.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        String phone = login();
        server.setVip(phone, true);
        login(phone);
        HistoryFragment vip = host();
        waitFor(() -> vip.mDataBinding.llHistoryVipContainer.getVisibility() == View.GONE);
        vip.mDataBinding.btnExportHistoryBloodPressure.performClick();
        waitFor(() -> "请选择要导出的筛选时间".equals(ShadowToast.getTextOfLatestToast()));
        chooseLastWeek(vip);
        vip.mDataBinding.btnExportHistoryBloodPressure.performClick();
        waitFor(() -> shownDialog() instanceof FileExportDialog);
    }

    private static HistoryFragment host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HistoryFragment fragment = new HistoryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shownDialog();
        return fragment;
    }

    /** The pressure filter: the last 7 days. */
    private static void chooseLastWeek(HistoryFragment history) {
        history.mDataBinding.ivHistoryBloodPressureQuery.performClick();
        Dialog filter = shownDialog();
        clickText(filter.getWindow().getDecorView(), "近7天");
        filter.findViewById(R.id.tvConfirm).performClick();
    }
}
