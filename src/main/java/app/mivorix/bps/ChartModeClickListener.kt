/*
 * Handles taps on the two chart mode buttons. It marks the tapped button selected and the other
 * unselected, stores the mode in fragment.selectedTab, and then asks the fragment to reload its
 * chart.
 */
package app.mivorix.bps

import android.view.View
import com.ralterix.android.health.databinding.FragmentPhoneBpsTableBinding
import com.ralterix.android.health.ui.fragment.phonebloodpressuresugar.PhoneBpsTableFragment

/** 切换图表样式的 Click Listener。 */
class ChartModeClickListener(
    private val binding: FragmentPhoneBpsTableBinding,
    private val fragment: PhoneBpsTableFragment,
    private val modeIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        // A modeIndex of 0 selects btn7days; every other value, not just 1, selects btn15days.
        when (modeIndex) {
            0 -> {
                binding.btn7days.isSelected = true
                binding.btn15days.isSelected = false

                fragment.selectedTab = 0
                // selectedTab is assigned before loadChartData runs, so anything that reads it
                // during the reload sees the new mode.
                fragment.loadChartData()
            }
            else -> {
                binding.btn7days.isSelected = false
                binding.btn15days.isSelected = true

                fragment.selectedTab = 1
                fragment.loadChartData()
            }
        }
    }

}
