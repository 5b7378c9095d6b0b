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
        // Any index other than 0 behaves like 1. selectedTab is set before loadChartData() runs,
        // so that call sees the new value.
        when (modeIndex) {
            0 -> {
                binding.icSemiCircle.isSelected = true
                binding.icFanShape.isSelected = false

                fragment.selectedTab = 0
                fragment.loadChartData()
            }
            else -> {
                binding.icSemiCircle.isSelected = false
                binding.icFanShape.isSelected = true

                fragment.selectedTab = 1
                fragment.loadChartData()
            }
        }
    }

}
