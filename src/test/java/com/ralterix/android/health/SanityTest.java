package com.ralterix.android.health;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SanityTest {
    @Test
    public void resources() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("健康助手", c.getString(0x7f110023));
        assertEquals(0x7f0c0040, R.layout.activity_main);
        android.view.View v = android.view.LayoutInflater.from(c).inflate(R.layout.activity_main, null);
    }
}
