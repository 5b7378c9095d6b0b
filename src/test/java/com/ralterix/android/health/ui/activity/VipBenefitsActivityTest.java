package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentLoginMainBinding;
import com.ralterix.android.health.ui.fragment.LoginMainFragment;
import com.ralterix.android.health.veiwmodel.UserInfoViewModel;
import com.ralterix.android.health.wxapi.WXPayEntryActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The VIP purchase screen: plans from the server, the pay methods, the agreement gate; pay stays unpaid. */
public class VipBenefitsActivityTest extends AppTest {

    /** Signs in on the login page with the phone and the code the server texted. */
    public static void login(String phone) {
        LoginActivity login = start(LoginActivity.class);
        FragmentLoginMainBinding page = ((LoginMainFragment) login.getSupportFragmentManager().getFragments().get(0)).binding;
        page.etPhone.setText(phone);
        page.cbAgreement.setChecked(true);
        page.btnSendCode.performClick();
        // The code is typed once the page has the send's answer: a later answer's toast would hide the login's.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        page.etCode.setText(server.lastSmsCode(phone));
        page.btnPhoneLogin.performClick();
        // The page toasts once the user is kept; that toast is waited for, so later checks start clean.
        waitFor(() -> Boolean.FALSE.equals(store().isGuest()) && "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    public static UserDataStoreImpl store() {
        return KoinJavaComponent.get(UserDataStoreImpl.class);
    }

    /** The app asks the server for the user again (as its settings and mine pages do) and keeps the answer. */
    public static void refreshUser() throws InterruptedException {
        UserInfoViewModel viewModel = KoinJavaComponent.get(UserInfoViewModel.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> viewModel.getUserInfo(continuation));
        waitFor(() -> true);
    }

    /** Places the fragment in an activity, as Android hosts a fragment that no page of the app places. */
    public static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static VipBenefitsActivity openWithPlans() {
        VipBenefitsActivity vip = start(VipBenefitsActivity.class);
        waitFor(() -> vip.adapter.getData().size() == 4);
        return vip;
    }

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertPayType(VipBenefitsActivity vip, String payType) {
        assertEquals(payType, vip.payType);
        assertEquals(payType.equals("1"), vip.dataBinding.cbCheckWx.isChecked());
        assertEquals(payType.equals("2"), vip.dataBinding.cbCheckAli.isChecked());
    }

    @Test
    public void chosenPlanPaidByWeChatStaysUnpaid() {
        login("13800070001");
        VipBenefitsActivity vip = openWithPlans();
        RecyclerView plans = vip.dataBinding.rvBenefits;
        assertTrue(texts(plans).containsAll(Arrays.asList("月度会员", "¥18.00", "¥30.00", "年度会员", "¥128.00")));
        assertEquals("1", vip.couponCode);
        assertTrue(vip.dataBinding.cbCheckWx.isChecked());

        plans.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", vip.couponCode);
        assertTrue(plans.getChildAt(2).isSelected());
        assertFalse(plans.getChildAt(0).isSelected());

        vip.dataBinding.cbAgreement.setChecked(true);
        vip.dataBinding.btnConfirm.performClick();
        waitFor(() -> shadowOf((Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent answer = nextStarted();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(start(WXPayEntryActivity.class, answer).isFinishing());

        waitFor(() -> "支付已取消，您还不是会员".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vip.isFinishing());
        assertEquals(Boolean.FALSE, store().isVip());
    }

    @Test
    public void withoutAgreementNothingIsSentAndAlipayStaysUnpaid() throws InterruptedException {
        login("13800070002");
        VipBenefitsActivity vip = openWithPlans();
        vip.dataBinding.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder.isShowing());
        assertTrue(texts(reminder.getWindow().getDecorView()).get(1).startsWith("请先阅读并勾选同意：我已阅读并同意《会员服务协议》"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // The reminder's 同意 ticks the box and sends nothing: the order waits for another tap.
        reminder.findViewById(R.id.healthDialogTvAgree).performClick();
        assertFalse(reminder.isShowing());
        assertTrue(vip.dataBinding.cbAgreement.isChecked());

        // Rows and boxes choose the method; a tap on the ticked box keeps it ticked.
        vip.dataBinding.rlPayAli.performClick();
        assertPayType(vip, "2");
        vip.dataBinding.cbCheckWx.performClick();
        assertPayType(vip, "1");
        vip.dataBinding.cbCheckWx.performClick();
        assertPayType(vip, "1");
        vip.dataBinding.cbCheckAli.performClick();
        assertPayType(vip, "2");
        vip.dataBinding.btnConfirm.performClick();
        waitFor(() -> "支付已取消，您还不是会员".equals(ShadowToast.getTextOfLatestToast()));
        assertNull("no WeChat order was sent", nextStarted());

        refreshUser();
        assertEquals(Boolean.FALSE, store().isVip());
        vip.dataBinding.ivBack.performClick();
        assertTrue(vip.isFinishing());
    }
}
