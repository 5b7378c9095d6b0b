/*
 * There is one listener per tab kind. Pressure kinds map straight to ranges 0 to 2, while sugar
 * kinds are remapped, so both ranges read 0 as 7 days, 1 as 30 and 2 as 90. The range is stored on
 * the fragment before its list reloads.
 */
package app.health.ui

import android.graphics.Color
import android.view.View
import com.allen.library.shape.ShapeTextView
import com.ralterix.android.health.databinding.FragmentHomeBinding
import com.ralterix.android.health.ui.fragment.HomeFragment

/**
 * HomeFragment's range tabs: kinds 2/3/4 the pressure 7/30/90 days, 5/0/1 the sugar ones. The tab
 * is highlighted and its list reloaded.
 */
class RecordChartClickListener(
    private val fragment: HomeFragment,
    private val binding: FragmentHomeBinding,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind in 2..4) {
            fragment.bloodPressureRange = kind - 2
            select(listOf(binding.stvBloodPressureNearlyAWeek, binding.stvBloodPressureNearlyAMonth, binding.stvBloodPressureNearlyThreeMonths), kind - 2)
            fragment.loadBloodPressureData()
        } else {
            // For example, kind 0 gives 0 + 1 = 1 (30 days), kind 1 gives 2 (90 days), and kind 5
            // gives 0 (7 days).
            fragment.bloodSugarRange = if (kind == 5) 0 else kind + 1
            select(listOf(binding.stvBloodSugarNearlyAWeek, binding.stvBloodSugarNearlyAMonth, binding.stvBloodSugarNearlyThreeMonths), fragment.bloodSugarRange)
            fragment.loadBloodSugarData()
        }
    }

    /**
     * Gives tabs[index] a solid fill and white text, and the others a transparent fill and grey
     * text; a tab with no shape builder still gets its text colour.
     */
    private fun select(tabs: List<ShapeTextView>, index: Int) {
        tabs.forEachIndexed { i, tab ->
            tab.shapeBuilder?.let {
                it.b = if (i == index) Color.parseColor("#FF009DFF") else Color.parseColor("#00000000")
                it.c(tab)
            }
            tab.setTextColor(if (i == index) Color.WHITE else Color.parseColor("#FF999999"))
        }
    }
}
