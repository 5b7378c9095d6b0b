/*
 * Checks the VIP gate for a logged-in non-VIP user: exporting blood sugar history opens a
 * VipBenefitsDialog instead of the export dialog, and the record pages show VIP banners that lead
 * to VipBenefitsActivity. Each test then makes the user VIP through the fake server and
 * refreshUser, and waits for the export dialog to change and the banners to hide. A third test
 * sets the channel property to "004" and, with no login, waits for guest state, then expects both
 * free pages to hide their VIP entries.
 */
package com.ralterix.android.health.ui.fragment;

import static com.ralterix.android.health.ui.activity.VipBenefitsActivityTest.host;
import static com.ralterix.android.health.ui.activity.VipBenefitsActivityTest.login;
import static com.ralterix.android.health.ui.activity.VipBenefitsActivityTest.refreshUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentHistoryBinding;
import com.ralterix.android.health.dialog.FileExportDialog;
import com.ralterix.android.health.dialog.VipBenefitsDialog;
import com.ralterix.android.health.ui.activity.VipBenefitsActivity;
import com.ralterix.android.health.ui.activity.VipBenefitsActivityTest;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** What only non-VIP users see: the VIP offer on export and the VIP banners of the record pages. */
public class VipGateTest extends AppTest {

    /**
     * Each call expects a new dialog to be showing, so the one from the previous call must have
     * been dismissed first.
     */
    private static Dialog exportSugar(FragmentHistoryBinding history) {
        history.btnExportHistoryBloodSugar.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void exportOffersVipToNonVipUsers() throws InterruptedException {
        login("13800070011");
        HistoryFragment history = host(new HistoryFragment());
        FragmentHistoryBinding page = history.mDataBinding;

        Dialog offer = exportSugar(page);
        assertTrue(offer instanceof VipBenefitsDialog);
        assertTrue(texts(offer.getWindow().getDecorView()).contains("开通会员即可使用此功能"));
        // Of the offer's three controls, centerTv and id_09023b only close it; leftLayout is the
        // one that opens VipBenefitsActivity.
        offer.findViewById(R.id.centerTv).performClick();
        assertFalse(offer.isShowing());
        // getNextStartedActivity removes the intent it returns, so null here means the click
        // started nothing, and the later check sees only what leftLayout starts.
        assertNull(shadowOf(history.requireActivity()).getNextStartedActivity());

        offer = exportSugar(page);
        offer.findViewById(R.id.id_09023b).performClick();
        assertFalse(offer.isShowing());
        assertNull(shadowOf(history.requireActivity()).getNextStartedActivity());

        offer = exportSugar(page);
        offer.findViewById(R.id.leftLayout).performClick();
        assertFalse(offer.isShowing());
        assertEquals(VipBenefitsActivity.class.getName(),
                shadowOf(history.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        server.setVip("13800070011", true);
        refreshUser();
        // The same page, without being rebuilt, now opens the export dialog once the user is
        // refreshed.
        assertTrue(exportSugar(page) instanceof FileExportDialog);
    }

    /**
     * A view's context may be a ContextWrapper around its activity, so wrappers are peeled off
     * until an Activity is reached; the view must belong to an activity, or the cast in the loop
     * fails.
     */
    private static Activity activityOf(View view) {
        Context context = view.getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Test
    public void vipBannersShowOnlyToNonVipUsers() throws InterruptedException {
        login("13800070012");
        HealthyBoardFragment board = host(new HealthyBoardFragment());
        // The sugar panel's binding stays null until its tab is opened, hence the wait.
        board.dataBinding.tvBloodSugarTab.performClick();
        waitFor(() -> ((BloodSugarFragment) board.panelList.get(1)).dataBinding != null);
        // panelList holds the pressure panel at 0 and sugar at 1; the other three pages are hosted
        // separately, each in its own activity.
        List<View> offers = Arrays.asList(
                ((BloodPressureFragment) board.panelList.get(0)).mDataBinding.llBloodPressureVipContainer,
                ((BloodSugarFragment) board.panelList.get(1)).dataBinding.llBloodSugarVipContainer,
                host(new BloodPressureSugarFragment()).mDataBinding.llBloodPressureSugarVipContainer,
                host(new FreeBloodPressureFragment()).binding.llBloodPressureVipContainer,
                host(new FreeBloodSugarFragment()).mDataBinding.llBloodSugarVipContainer);
        // The history banner is only checked for visibility; it is never clicked.
        View history = host(new HistoryFragment()).mDataBinding.llHistoryVipContainer;
        for (View offer : offers) {
            // Banners show only after the user's state loads, so each one is waited for before it
            // is clicked.
            waitFor(() -> offer.getVisibility() == View.VISIBLE);
            offer.performClick();
            // The started activity is read from the activity that hosts that banner, not from a
            // shared one.
            assertEquals(VipBenefitsActivity.class.getName(),
                    shadowOf(activityOf(offer)).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(View.VISIBLE, history.getVisibility());

        server.setVip("13800070012", true);
        refreshUser();
        // Once the user is VIP, all six banners must be gone.
        waitFor(() -> history.getVisibility() == View.GONE && offers.stream().allMatch(offer -> offer.getVisibility() == View.GONE));
    }

    @Test
    public void channel004NeverShowsTheFreePagesVipEntries() {
        // The channel is set before the free pages are hosted.
        GlobalContext.INSTANCE.get().setProperty("channel", "004");
        View pressure = host(new FreeBloodPressureFragment()).binding.llBloodPressureVipContainer;
        View sugar = host(new FreeBloodSugarFragment()).mDataBinding.llBloodSugarVipContainer;
        // No one logs in here, so the hidden banners are checked for a guest user.
        waitFor(() -> Boolean.TRUE.equals(VipBenefitsActivityTest.store().isGuest()));
        waitFor(() -> pressure.getVisibility() == View.GONE && sugar.getVisibility() == View.GONE);
    }
}
