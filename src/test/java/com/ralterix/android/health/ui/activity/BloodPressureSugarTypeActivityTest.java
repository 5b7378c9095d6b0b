/*
 * Opens the status ranges screen from the sugar add screen and from the pressure add screen. Once
 * each adapter has items, levels reads the level names from it in order. Each kind shows its own
 * title and list: three levels for sugar and six for pressure.
 */
package com.ralterix.android.health.ui.activity;

import static org.junit.Assert.assertEquals;

import com.ralterix.android.health.AppTest;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The status ranges screen, opened from the add screens: sugar levels without flat, pressure levels without goDoctor. */
public class BloodPressureSugarTypeActivityTest extends AppTest {

    private static List<String> levels(BloodPressureSugarTypeActivity ranges) {
        // The levels load after the screen starts, so the wait must come before reading d_4. Each
        // item is cast to BloodStatusBean and its desc is kept in order.
        waitFor(() -> ranges.typeAdapter.getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Object level : ranges.typeAdapter.d_4) {
            names.add(((BloodStatusBean) level).getDesc());
        }
        return names;
    }

    @Test
    public void rangesListTheLevelsOfTheirKind() {
        AddBloodSugarRecordActivity sugar = start(AddBloodSugarRecordActivity.class);
        sugar.binding.llAddBloodSugarRecordStatusNameContainer.performClick();
        BloodPressureSugarTypeActivity sugarRanges = (BloodPressureSugarTypeActivity) follow(sugar);
        assertEquals(Arrays.asList("低血糖", "正常血糖", "高血糖"), levels(sugarRanges));
        assertEquals("血糖类型", sugarRanges.dataBinding.tvTitle.getText().toString());
        // Checking the first row on screen shows the list is drawn, not only loaded into the
        // adapter.
        assertEquals("低血糖", texts(sugarRanges.dataBinding.rvTypeList).get(0));

        AddBloodPressureRecordActivity pressure = start(AddBloodPressureRecordActivity.class);
        pressure.binding.llStatus.performClick();
        BloodPressureSugarTypeActivity pressureRanges = (BloodPressureSugarTypeActivity) follow(pressure);
        assertEquals(Arrays.asList("低血压", "正常血压", "正常偏高", "高血压一期", "高血压二期", "高血压三期"), levels(pressureRanges));
        assertEquals("血压类型", pressureRanges.dataBinding.tvTitle.getText().toString());
    }
}
