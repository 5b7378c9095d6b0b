/*
 * Drives the program's start in Robolectric. On a first run, LauncherActivity shows the consent
 * dialog: agree stores consent and hands over to MainActivity, while refuse finishes the launcher
 * and starts nothing. When consent is already stored, the dialog is skipped. Started activities
 * are built through AppTest's follow, and tab and pager state is read from MainActivity's data
 * binding. shownPage finds the fragment on screen from the pager's current position.
 */
package com.ralterix.android.health.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.fragment.CalendarFragment;
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment;
import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.health.views.tablayout.CustomTabItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The program's start: consent on a first run, the main page and its three tabs. */
public class StartTest extends AppTest {

    /**
     * This is the latest dialog created, and the test fails unless it is still showing.
     */
    private static Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("consent dialog shown", dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstRunAsksConsentAndAgreeOpensHomeTab() {
        LauncherActivity launcher = start(LauncherActivity.class);
        Dialog dialog = consentDialog();
        TextView title = dialog.findViewById(R.id.titleView);
        assertTrue(title.getText().toString().startsWith("感谢您信任并使用健康助手!"));
        // While consent is pending, the launcher has started no activity.
        assertNull(shadowOf(launcher).peekNextStartedActivity());

        dialog.findViewById(R.id.agreeButton).performClick();

        // Agreeing stores consent in the ad cache and finishes the launcher before MainActivity is
        // followed.
        assertTrue(AdLocalCache.INSTANCE.isPrivacyAgree());
        assertTrue(launcher.isFinishing());
        MainActivity main = (MainActivity) follow(launcher);
        assertEquals(0, main.mDataBinding.viewPager.getCurrentItem());
        // The home tab is item 0, and its checked flag must match the pager's position 0.
        assertTrue(((CustomTabItem) main.mDataBinding.bottomTab.getMNavigationController().itemLayout.items.get(0)).checked);
        assertTrue(shownPage(main) instanceof HomePhoneFreeFragment);
    }

    @Test
    public void refusingConsentLeavesTheApp() {
        LauncherActivity launcher = start(LauncherActivity.class);
        consentDialog().findViewById(R.id.cancelView).performClick();

        assertFalse(AdLocalCache.INSTANCE.isPrivacyAgree());
        assertTrue(launcher.isFinishing());
        // getNextStartedActivity is null because refusing starts nothing, so the app ends with the
        // launcher.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void secondRunGoesStraightToMainPage() {
        // Setting consent before the start stands for a second run: no dialog is shown, and
        // MainActivity is started directly.
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        LauncherActivity launcher = start(LauncherActivity.class);

        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tabsShowCalendarAndMinePages() {
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        MainActivity main = start(MainActivity.class);
        CustomTabItem calendarTab = (CustomTabItem) main.mDataBinding.bottomTab.getMNavigationController().itemLayout.items.get(1);
        CustomTabItem mineTab = (CustomTabItem) main.mDataBinding.bottomTab.getMNavigationController().itemLayout.items.get(2);

        calendarTab.performClick();
        // The pager changes page through the main looper, so waitFor keeps idling it until the
        // calendar fragment is shown.
        waitFor(() -> shownPage(main) instanceof CalendarFragment);
        assertEquals(1, main.mDataBinding.bottomTab.selectedPosition);
        assertTrue(calendarTab.checked);

        mineTab.performClick();
        waitFor(() -> shownPage(main) instanceof MineFragment);
        assertFalse(calendarTab.checked);
        // The count starts at 0 and each tab change adds one, so switching to calendar and then to
        // mine gives 2.
        assertEquals(2, ((TabSwitchInsertAdViewModel) main.firstViewModel.getValue()).switchCount);
    }

    @Test
    public void agreementLinkOpensTheBrowserPage() {
        LauncherActivity launcher = start(LauncherActivity.class);
        TextView policy = consentDialog().findViewById(R.id.policyView);
        ClickableSpan[] links = ((Spanned) policy.getText()).getSpans(0, policy.getText().length(), ClickableSpan.class);
        // Calling the first link span stands for tapping the user agreement inside the policy
        // text.
        links[0].onClick(policy);

        Activity browser = follow(launcher);
        assertTrue(browser instanceof SimpleBrowserActivity);
        // The host and port are those of the server replacement that AppTest starts on 18080.
        assertTrue(browser.getIntent().getStringExtra("url").startsWith("http://127.0.0.1:18080/agreement/service?channel="));
        assertEquals("用户协议", ((SimpleBrowserActivity) browser).title);
    }

    private static Fragment shownPage(MainActivity main) {
        int position = main.mDataBinding.viewPager.getCurrentItem();
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id. This lookup takes
        // the position as that id, so page 1 is found as "f1".
        return main.getSupportFragmentManager().findFragmentByTag("f" + position);
    }
}
