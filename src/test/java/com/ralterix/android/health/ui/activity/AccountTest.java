/*
 * Drives the account screens through Robolectric against the local test server, in the steps a
 * user would take. openMineTab starts MainActivity with privacy agreed, clicks the third bottom
 * tab and waits until MineFragment shows the guest label while the store already holds a token;
 * the other helpers build on that state. Phone login fills LoginActivity's form with the code the
 * server last sent for that number. Each test reads the result from the UserDataStoreImpl taken
 * from Koin and from the views of the fragment held in mine. loginByPhone and openSettings read
 * main and mine, so openMineTab must run before them.
 */
package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentLoginMainBinding;
import com.ralterix.android.health.ui.MainActivity;
import com.ralterix.android.health.ui.fragment.LoginMainFragment;
import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.health.views.tablayout.CustomTabItem;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;
import com.ralterix.android.repository.network.api.model.LoginResponse;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/** 我的, login, settings and account deletion, as a user reaches them from the main page's 我的 tab. */
public class AccountTest extends AppTest {
    /**
     * Both fields are set by openMineTab and stay null until it runs; every helper that taps on or
     * follows from the main page reads them.
     */
    private MainActivity main;
    private MineFragment mine;

    private void openMineTab() {
        // The privacy choice is saved before MainActivity starts, so the launch already sees it as
        // agreed.
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        main = start(MainActivity.class);
        ((CustomTabItem) main.mDataBinding.bottomTab.getMNavigationController().itemLayout.items.get(2)).performClick();
        // The fragment exists only after the click is handled, so the test waits for it under the
        // tag "f2" and only then casts it.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f2") != null);
        mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
        // Both conditions must hold: the header shows "点击登录" and the store has a token. Each test
        // therefore starts as a guest that can already call the server.
        waitFor(() -> "点击登录".equals(nickname()) && store().authToken() != null);
    }

    /**
     * Tests poll the header text through this to see a login or logout take effect.
     */
    private String nickname() {
        return mine.binding.tvNickname.getText().toString();
    }

    /**
     * This is the store instance the app itself reads from Koin, so a test sees the app's own
     * login state.
     */
    private static UserDataStoreImpl store() {
        return KoinJavaComponent.get(UserDataStoreImpl.class);
    }

    /** Taps the profile header as a guest: the login page opens. */
    private LoginActivity openLogin() {
        // As a guest, the header click starts LoginActivity, and follow gives back the activity
        // main started.
        mine.binding.llInfo.performClick();
        return (LoginActivity) follow(main);
    }

    /**
     * The form belongs to the first fragment LoginActivity holds, so that fragment must already be
     * added when this is called.
     */
    private static FragmentLoginMainBinding form(LoginActivity login) {
        return ((LoginMainFragment) login.getSupportFragmentManager().getFragments().get(0)).binding;
    }

    private static void sendCode(FragmentLoginMainBinding form, String phone) {
        form.etPhone.setText(phone);
        form.btnSendCode.performClick();
        // The wait ends on the "验证码已发送" toast, so a caller can read the server's code for this
        // phone right after the call returns.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void loginByPhone(String phone) {
        LoginActivity login = openLogin();
        FragmentLoginMainBinding form = form(login);
        // Ticking the agreement box first means the send does not stop at the agreement dialog,
        // the case the order test covers. The code typed in is the one the server recorded for
        // this phone.
        form.cbAgreement.setChecked(true);
        sendCode(form, phone);
        form.etCode.setText(server.lastSmsCode(phone));
        form.btnPhoneLogin.performClick();
        waitFor(login::isFinishing);
    }

    private SettingActivity openSettings() {
        mine.binding.tvAccountSetting.performClick();
        SettingActivity settings = (SettingActivity) follow(main);
        // Idling the main looper lets the work SettingActivity posts at start run before the test
        // reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /**
     * After a phone login the store is no longer a guest, the header shows the raw number and a
     * user without VIP sees "开通享受权益" on the VIP button.
     */
    @Test
    public void phoneLoginWithTheServersCodeShowsTheUserOnMine() {
        openMineTab();
        loginByPhone("13800000001");

        assertEquals(Boolean.FALSE, store().isGuest());
        // The code shows the mobile as the server gives it (MineUserInfoUpdater), unmasked.
        waitFor(() -> "13800000001".equals(nickname()));
        assertEquals("开通享受权益", mine.binding.btnVip.getText().toString());
    }

    /**
     * Each failed check shows its own toast, in this order: no phone, a phone of 10 digits (one
     * short of 11), then a valid phone with no code. A later send with the box still unticked
     * opens the agreement dialog, and its agree button ticks the box and lets the code go out.
     */
    @Test
    public void loginChecksRunInOrderAndTheAgreementDialogTicksTheBox() {
        openMineTab();
        FragmentLoginMainBinding form = form(openLogin());
        form.btnSendCode.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        form.etPhone.setText("1380000000");
        form.btnSendCode.performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        form.etPhone.setText("13800000002");
        form.btnPhoneLogin.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        form.btnSendCode.performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.healthDialogTvAgree2).performClick();
        assertTrue(form.cbAgreement.isChecked());
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        // The code typed in always differs from the one sent: "111111" when the server sent
        // "000000", otherwise "000000". The login is refused and the store stays a guest.
        form.etCode.setText("000000".equals(server.lastSmsCode("13800000002")) ? "111111" : "000000");
        form.btnPhoneLogin.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Boolean.TRUE, store().isGuest());
    }

    /**
     * For a guest, the account setting entry and the VIP button both start LoginActivity rather
     * than their own screens.
     */
    @Test
    public void guestsAreSentToLoginInsteadOfSettingsOrVip() {
        openMineTab();
        mine.binding.tvAccountSetting.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mine.binding.btnVip.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsRefreshTheVipStateAndLogoutMakesAGuest() {
        openMineTab();
        loginByPhone("13800000003");
        // The VIP flag changes on the server only after login. The waits below expect the settings
        // screen to bring it into both settings and the mine page.
        server.setVip("13800000003", true);
        SettingActivity settings = openSettings();
        // The settings screen masks the phone as 138****0003, keeping the first three and last
        // four digits. The view is looked up by its raw id.
        waitFor(() -> "138****0003".equals(((TextView) settings.findViewById(0x7f0908ff)).getText().toString()));
        waitFor(() -> "续费会员".equals(mine.binding.btnVip.getText().toString()));
        assertEquals(View.VISIBLE, mine.binding.ivVipBadge.getVisibility());
        // The pattern checks only the shape "会员到期：" followed by a yyyy-MM-dd date, not which date
        // it is.
        assertTrue(mine.binding.tvVipExpire.getText().toString().matches("会员到期：\\d{4}-\\d{2}-\\d{2}"));

        // Logout finishes the settings screen, shows "已退出登录" and returns the mine header and the
        // VIP label to the guest state.
        settings.binding.tvLogout.performClick();
        waitFor(settings::isFinishing);
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        waitFor(() -> "点击登录".equals(nickname()));
        assertEquals("开通享受权益", mine.binding.btnVip.getText().toString());
    }

    /**
     * Unlike MineFragment's header, MineActivity masks the number. For a guest it shows "立即登录" and
     * its settings tap starts LoginActivity.
     */
    @Test
    public void mineActivityCopyMasksTheMobileAndGatesSettings() {
        // Started before openMineTab and before any login, so this page sees a guest.
        MineActivity guestPage = start(MineActivity.class);
        waitFor(() -> "立即登录".equals(guestPage.mDataBinding.tvNickname.getText().toString()));
        guestPage.mDataBinding.tvAccountSetting.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guestPage).getNextStartedActivity().getComponent().getClassName());

        openMineTab();
        loginByPhone("13800000004");
        MineActivity page = start(MineActivity.class);
        waitFor(() -> "138****0004".equals(page.mDataBinding.tvNickname.getText().toString()));
        page.mDataBinding.tvAccountSetting.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatLoginThenAccountDeletionAfterTheCountdown() throws Exception {
        openMineTab();
        LoginActivity login = openLogin();
        form(login).cbAgreement.setChecked(true);
        form(login).btnWechatLogin.performClick();
        // follow takes the activity the WeChat button started, and the test then waits only for
        // LoginActivity to finish. The account that results is shown under the nickname "微信用户".
        follow(login);
        waitFor(login::isFinishing);
        assertEquals(Boolean.FALSE, store().isGuest());
        waitFor(() -> "微信用户".equals(nickname()));
        // The token and the loaded account are kept from before the deletion. The end of the test
        // checks that the server refuses the token and that saving the old account does not log
        // the user back in.
        String token = store().authToken();
        LoginResponse account = (LoginResponse) RecordListsTest.await((scope, c) -> store().loadUser(c));

        SettingActivity settings = openSettings();
        settings.binding.tvExit.performClick();
        WriteOffActivity writeOff = (WriteOffActivity) follow(settings);
        // The confirm button starts disabled with a countdown of 5 in its label. Five seconds of
        // looper time enable it.
        assertFalse(writeOff.dataBinding.btnConfirm.isEnabled());
        assertEquals("注销（5）", writeOff.dataBinding.btnConfirm.getText().toString());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(writeOff.dataBinding.btnConfirm.isEnabled());

        writeOff.dataBinding.btnConfirm.performClick();
        // Answering the first dialog with healthDialogTvOk leaves the page open and the user still
        // logged in.
        ShadowDialog.getLatestDialog().findViewById(R.id.healthDialogTvOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(writeOff.isFinishing());
        assertEquals(Boolean.FALSE, store().isGuest());

        writeOff.dataBinding.btnConfirm.performClick();
        // This time the dialog is answered with healthDialogVClose, and the page finishes with the
        // account deleted.
        ShadowDialog.getLatestDialog().findViewById(R.id.healthDialogVClose).performClick();
        waitFor(writeOff::isFinishing);
        waitFor(() -> "点击登录".equals(nickname()));
        // A refresh of the account sent before the deletion and answered after it is not kept.
        RecordListsTest.await((scope, c) -> store().saveUser(account, true, c));
        // assertNotEquals with FALSE passes for both true and null, so any state other than logged
        // in is accepted.
        assertNotEquals(Boolean.FALSE, store().isGuest());
        HttpURLConnection info = (HttpURLConnection) new URL("http://127.0.0.1:18080/user/info?token=" + token).openConnection();
        // A 401 for the saved token shows the server no longer accepts it.
        assertEquals(401, info.getResponseCode());
    }
}
