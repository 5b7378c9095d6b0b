/*
 * Robolectric tests of the record pages inside PhoneBloodPressureSugarFragment. Each test stores
 * two readings with addRecords, hosts the screen in a bare FragmentActivity and takes the resumed
 * record page from its child fragment manager with shown. Tapping the page's filter row creates
 * and opens a popup with a mask behind it. Picking a status and confirming narrows the list, and
 * dismissing hides the mask. The sugar test also resets the popup and confirms again, which brings
 * both readings back.
 */
package com.ralterix.android.health.ui.fragment;

import static com.ralterix.android.health.ui.activity.RecordListsTest.addRecords;
import static com.ralterix.android.health.ui.activity.RecordListsTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.health.callbacks.BloodPressureFilterPopup;
import app.health.callbacks.BloodSugarFilterPopup;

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
        // 125/85 and 165/105 are stored; only the second is in the "高血压二期" class the filter picks
        // below.
        addRecords(Map.of("sbpNum", "125", "dbpNum", "85"), Map.of("sbpNum", "165", "dbpNum", "105"));
        PhoneBloodPressureSugarFragment page = host();
        BloodPressureRecordFragment list = shown(page, BloodPressureRecordFragment.class);
        // The wait covers both the rows and the page's record list before the filter is opened.
        waitFor(() -> texts(list.binding.rvRecord).containsAll(List.of("125", "165")) && !list.getRecords().isEmpty());

        list.binding.llFilter.performClick();
        // The popup is created lazily, so it is taken only after the filter click has built it.
        BloodPressureFilterPopup popup = (BloodPressureFilterPopup) list.getPopupLazy().getValue();
        ShadowLooper.idleMainLooper();
        assertTrue(popup.isShowing());
        // The mask is shown while the popup is open.
        assertEquals(View.VISIBLE, list.maskView.getVisibility());
        clickText(popup.getContentView(), "高血压二期");
        popup.getContentView().findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> !texts(list.binding.rvRecord).contains("125"));
        assertTrue(texts(list.binding.rvRecord).contains("165"));
        // One second of looper time lets the dismissal finish before the mask is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, list.maskView.getVisibility());
    }

    @Test
    public void sugarPagePopupFiltersByMealAndResetClearsTheChoice() throws Exception {
        // 5.1 is stored with isAfterMeal "0" and 7.2 with "1"; the "饭后两小时" filter keeps only 7.2.
        addRecords(Map.of("mmolNum", "5.1", "isAfterMeal", "0"), Map.of("mmolNum", "7.2", "isAfterMeal", "1"));
        PhoneBloodPressureSugarFragment page = host();
        page.binding.btnSugarRecord.performClick();
        // The tab has already set the pager's target item to 1.
        assertEquals(1, page.binding.pagerRecord.getCurrentItem());
        // The tab asks the pager to scroll smoothly, which Robolectric's RecyclerView never settles: land it.
        page.binding.pagerRecord.setCurrentItem(1, false);
        BloodSugarRecordFragment list = shown(page, BloodSugarRecordFragment.class);
        waitFor(() -> texts(list.binding.rvRecord).containsAll(List.of("5.1", "7.2")) && !list.getStatusList().isEmpty());

        list.binding.llFilter.performClick();
        BloodSugarFilterPopup popup = (BloodSugarFilterPopup) list.getFilterPopupLazy().getValue();
        ShadowLooper.idleMainLooper();
        clickText(popup.getContentView(), "饭后两小时");
        popup.getContentView().findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> !texts(list.binding.rvRecord).contains("5.1"));
        assertTrue(texts(list.binding.rvRecord).contains("7.2"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, list.maskView.getVisibility());

        list.binding.llFilter.performClick();
        ShadowLooper.idleMainLooper();
        popup.getContentView().findViewById(R.id.tvReset).performClick();
        // Reset sets mealType to -1, no meal choice, so confirming returns both readings.
        assertEquals(-1, popup.mealType);
        popup.getContentView().findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> texts(list.binding.rvRecord).containsAll(List.of("5.1", "7.2")));
    }

    private static PhoneBloodPressureSugarFragment host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhoneBloodPressureSugarFragment page = new PhoneBloodPressureSugarFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** The record page of the given type once the record pager has placed it. */
    private static <T extends Fragment> T shown(PhoneBloodPressureSugarFragment page, Class<T> type) {
        // A one-element array lets the lambda store its find, since captured locals must be
        // effectively final.
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                // Only a resumed page counts, which is the one the pager shows; when several
                // match, the last one wins.
                if (type.isInstance(f) && f.isResumed()) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }
}
