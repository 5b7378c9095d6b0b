/*
 * Fills all six body measures and saves them. The screen is then opened a second time to check
 * that each value comes back from the server exactly as typed, including the decimal 62.5.
 */
package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.databinding.ActivityBodyDataBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** 身体数据: the six measures are saved to the server (after the ad a non-VIP user sees) and load again. */
public class BodyDataActivityTest extends AppTest {

    @Test
    public void savedMeasuresLoadAgain() {
        BodyDataActivity first = start(BodyDataActivity.class);
        ActivityBodyDataBinding form = first.mDataBinding;
        form.etWeight.setText("62.5");
        form.etHeight.setText("170");
        form.etWaist.setText("80");
        form.etHip.setText("92");
        form.etThigh.setText("50");
        form.etLeg.setText("36");
        form.btnSave.performClick();
        // The toast shows the save succeeded. A further second of looper time lets the screen
        // finish, which the next assertion checks.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(first.isFinishing());

        ActivityBodyDataBinding again = start(BodyDataActivity.class).mDataBinding;
        // The test waits on the leg field, filled last, and then reads the other five at once.
        waitFor(() -> again.etLeg.getText().toString().equals("36"));
        assertEquals("62.5", again.etWeight.getText().toString());
        assertEquals("170", again.etHeight.getText().toString());
        assertEquals("80", again.etWaist.getText().toString());
        assertEquals("92", again.etHip.getText().toString());
        assertEquals("50", again.etThigh.getText().toString());
    }
}
