package com.ralterix.android.health.ui.fragment;

import static com.ralterix.android.health.ui.activity.RecordListsTest.addRecords;
import static com.ralterix.android.health.ui.activity.RecordListsTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.health.callbacks.BloodPressureFilterPopup;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.fragment.phonebloodpressuresugar.PhoneBloodPressureSugarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The record pages of the phone pressure/sugar screen: the filter popup narrows the list under a mask. */
public class RecordFragmentsTest extends AppTest {

    @Test
    public void pressurePagePopupFiltersAndItsDismissLiftsTheMask() throws Exception {
        addRecords(Map.of("sbpNum", "125", "dbpNum", "85"), Map.of("sbpNum", "165", "dbpNum", "105"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhoneBloodPressureSugarFragment page = new PhoneBloodPressureSugarFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        BloodPressureRecordFragment[] records = new BloodPressureRecordFragment[1];
        waitFor(() -> {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof BloodPressureRecordFragment) records[0] = (BloodPressureRecordFragment) f;
            }
            return records[0] != null && texts(records[0].binding.rvRecord).containsAll(List.of("125", "165"))
                    && !records[0].getRecords().isEmpty();
        });
        BloodPressureRecordFragment list = records[0];

        list.binding.llFilter.performClick();
        BloodPressureFilterPopup popup = (BloodPressureFilterPopup) list.getPopupLazy().getValue();
        ShadowLooper.idleMainLooper();
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, list.maskView.getVisibility());
        clickText(popup.getContentView(), "高血压二期");
        popup.getContentView().findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> !texts(list.binding.rvRecord).contains("125"));
        assertTrue(texts(list.binding.rvRecord).contains("165"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, list.maskView.getVisibility());
    }
}
