/*
 * Opens the 我的 tab of the main screen and walks the pages it links to. These are the feedback form
 * with its required text and character counter, and the about page with its version line and two
 * agreement pages in the in-app browser. The last is the customer-service QR code, saved to the
 * shared pictures folder from the tab's dialog and again from the contact page. openMineTab marks
 * privacy as agreed, taps the third bottom tab and keeps the started MainActivity in main, which
 * the tests pass to follow.
 */
package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.MainActivity;
import com.ralterix.android.health.ui.SimpleBrowserActivity;
import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.health.views.tablayout.CustomTabItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The pages 我的 opens for anyone: feedback, about us, and the customer service QR code. */
public class MinePagesTest extends AppTest {
    /**
     * Null until openMineTab has run.
     */
    private MainActivity main;

    private MineFragment openMineTab() {
        // Set before start, so the main screen starts in the agreed state.
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        main = start(MainActivity.class);
        ((CustomTabItem) main.mDataBinding.bottomTab.getMNavigationController().itemLayout.items.get(2)).performClick();
        // The fragment is looked up by tag f2, the tag of the page at position 2, once it has been
        // added.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f2") != null);
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
    }

    private static int savedQrCodes() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles gives null when the folder is missing; that counts as zero saved files.
        return files == null ? 0 : files.length;
    }

    @Test
    public void feedbackIsRequiredCountedAndSent() {
        openMineTab().binding.tvFeedBack.performClick();
        FeedBackActivity feedback = (FeedBackActivity) follow(main);
        // Submit stays disabled while the text is empty.
        assertFalse(feedback.mDataBinding.btnSubmit.isEnabled());

        feedback.mDataBinding.etContent.setText("血压记录");
        // The counter counts characters: 血压记录 is four, giving "4/500".
        assertEquals("4/500", ((TextView) feedback.findViewById(0x7f090658)).getText().toString());
        assertTrue(feedback.mDataBinding.btnSubmit.isEnabled());
        feedback.mDataBinding.btnSubmit.performClick();
        waitFor(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));

        feedback.mDataBinding.etContent.setText("");
        // Clearing the text disables submit again and resets the counter to zero.
        assertFalse(feedback.mDataBinding.btnSubmit.isEnabled());
        assertEquals("0/500", ((TextView) feedback.findViewById(0x7f090658)).getText().toString());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensBothAgreements() {
        openMineTab().binding.tvAboutUs.performClick();
        AboutUsActivity about = (AboutUsActivity) follow(main);
        assertEquals("健康助手 v001 V6", about.mDataBinding.tvVersion.getText().toString());

        about.mDataBinding.tvAgreement.performClick();
        Activity agreement = follow(about);
        assertTrue(agreement instanceof SimpleBrowserActivity);
        // Both agreement addresses carry the channel parameter, and the page title comes with
        // each.
        assertEquals("http://127.0.0.1:18080/agreement/service?channel=001", agreement.getIntent().getStringExtra("url"));
        assertEquals("用户协议", ((SimpleBrowserActivity) agreement).title);
        about.mDataBinding.tvPrivacy.performClick();
        Activity policy = follow(about);
        assertEquals("http://127.0.0.1:18080/agreement/policy?channel=001", policy.getIntent().getStringExtra("url"));
        assertEquals("隐私政策", ((SimpleBrowserActivity) policy).title);
    }

    @Test
    public void theQrCodeIsSavedFromMineAndFromTheContactPage() {
        // Storage permissions are granted first, so saving the image needs no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        openMineTab().binding.tvContactService.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.content_view).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A count of one shows the tap in the tab's dialog wrote a file.
        assertEquals(1, savedQrCodes());

        // Resetting toasts keeps the next wait from matching the first save's toast.
        ShadowToast.reset();
        ContactServiceActivity contact = start(ContactServiceActivity.class);
        contact.findViewById(0x7f09023d).performLongClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A count of two shows the long press wrote a new file rather than replacing the first.
        assertEquals(2, savedQrCodes());
    }
}
