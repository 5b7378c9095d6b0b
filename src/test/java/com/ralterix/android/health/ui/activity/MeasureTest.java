/*
 * Drives three measuring screens through their views and checks what they show. The first is the
 * pressure test's help dialog and its timed run to a result. The second is the sugar test's
 * Bluetooth prompt, whose two buttons either just close it or open the system Bluetooth settings.
 * The third is the device search, which stops offering retries and shows the glucometer list after
 * its rounds fail. Results arrive over time, so each test waits on view state instead of sleeping
 * for a fixed delay.
 */
package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding;
import com.ralterix.android.health.databinding.ActivityBloodSugarDeviceBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The pressure countdown, the sugar test's Bluetooth path and the glucometer search. */
public class MeasureTest extends AppTest {

    /**
     * Parses a shown reading as a decimal integer; blank or non-numeric text throws
     * NumberFormatException and fails the test instead of passing a bad value on.
     */
    private static int number(CharSequence text) {
        return Integer.parseInt(text.toString());
    }

    @Test
    public void pressureTestCountsDownToItsResult() {
        BloodPressureTestActivity activity = start(BloodPressureTestActivity.class);
        ActivityBloodPressureTestBinding binding = activity.mDataBinding;
        binding.mustDescAny.performClick();
        // Looking for ivImage makes sure the dialog shown last is the picture dialog and not some
        // other one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ivImage) != null);

        // Starting swaps the start panel for the result panel at once, before any reading exists.
        binding.mustStartAny.performClick();
        assertEquals(View.GONE, binding.mustStartViewAny.getVisibility());
        assertEquals(View.VISIBLE, binding.mustResultViewAny.getVisibility());
        // The run ends on its own; waiting on the status text keeps the test independent of how
        // long the countdown lasts.
        waitFor(() -> binding.tvStatus.getText().toString().equals("检测完成"));
        assertEquals("血糖引擎已启动.....", binding.sugarText.getText().toString());

        assertEquals("检测倒计时：已结束", binding.tvCountdown.getText().toString());
        int systolic = number(binding.tvSystolic.getText());
        int diastolic = number(binding.tvDiastolic.getText());
        float sugar = Float.parseFloat(binding.tvDecimalValue.getText().toString());
        // Readings vary between runs, so only their bounds are checked; for example 120/80 with
        // 5.4 passes, while a systolic of 140 fails.
        assertTrue(systolic >= 85 && systolic <= 139 && diastolic >= 55 && diastolic <= 90);
        assertTrue(sugar >= 3.5f && sugar <= 7.8f);
    }

    @Test
    public void sugarTestConnectOpensBluetoothSettingsOnlyWhenAgreed() {
        BloodSugarTestActivity activity = start(BloodSugarTestActivity.class);
        activity.mDataBinding.stvBsTestConnectDevice.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(texts(tip.getWindow().getDecorView()).contains("测血糖需要开启蓝牙："));
        // The OK button only closes the tip; no activity may be started.
        tip.findViewById(R.id.healthDialogTvOk).performClick();
        assertFalse(tip.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.mDataBinding.stvBsTestConnectDevice.performClick();
        // The healthDialogVClose view acts as the agreeing button here: it leads to the Bluetooth
        // settings intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.healthDialogVClose).performClick();
        assertEquals("android.settings.BLUETOOTH_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        activity.mDataBinding.llBsNoDevice.performClick();
        assertTrue(follow(activity) instanceof GlucometerActivity);
    }

    @Test
    public void fourthFailedSearchOffersTheGlucometerList() {
        BloodSugarDeviceActivity activity = start(BloodSugarDeviceActivity.class);
        ActivityBloodSugarDeviceBinding binding = activity.mDataBinding;
        // Each round waits for the button to be enabled again, checks the idle texts, then taps
        // and checks that the button disables and the title switches to searching.
        for (int search = 1; search <= 3; search++) {
            waitFor(() -> binding.stvBsDeviceConnect.isEnabled());
            assertEquals("暂无可用设备", binding.tvBsDeviceTitle.getText().toString());
            assertEquals("重新连接", binding.stvBsDeviceConnect.getText().toString());
            assertEquals(View.GONE, binding.llBsNoDevice.getVisibility());
            binding.stvBsDeviceConnect.performClick();
            assertFalse(binding.stvBsDeviceConnect.isEnabled());
            assertEquals("血糖设备搜索中", binding.tvBsDeviceTitle.getText().toString());
        }
        // After the third retry ends, the no-device row takes the place of the connect button.
        waitFor(() -> binding.llBsNoDevice.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.stvBsDeviceConnect.getVisibility());

        binding.llBsNoDevice.performClick();
        GlucometerActivity list = (GlucometerActivity) follow(activity);
        RecyclerView rows = list.findViewById(R.id.rv_glucometer);
        assertEquals(3, rows.getChildCount());
        assertTrue(texts(rows).contains("蓝牙血糖仪"));
        // Deleting row 0 removes the Bluetooth glucometer entry, so that entry has to sit first in
        // the list.
        rows.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // Idling lets the removal reach the adapter and re-lay out the rows before their texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(rows).contains("蓝牙血糖仪"));
        // Editing the new first row reopens the device search screen.
        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        Intent search = shadowOf(list).getNextStartedActivity();
        assertEquals(BloodSugarDeviceActivity.class.getName(), search.getComponent().getClassName());
    }
}
