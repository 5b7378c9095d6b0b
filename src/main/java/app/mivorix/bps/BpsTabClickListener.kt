package app.mivorix.bps

import android.view.View
import com.ralterix.android.health.databinding.FragmentPhoneBloodPressureSugarBinding

/** 将对应下表的血压 & 血糖图表显示和隐藏切换Click Listener。 */
class BpsTabClickListener(
    private val binding: FragmentPhoneBloodPressureSugarBinding,
    private val tabIndex: Int
) : (View) -> Unit {

    /**
     * Each listener is built with one fixed index. Indexes 0 and 1 switch pagerTable pages, and
     * the other indexes switch pagerRecord.
     */
    override fun invoke(view: View) {
        when (tabIndex) {
            0 -> {
                binding.btnPressureData.isSelected = true
                binding.btnSugarData.isSelected = false
                binding.pagerTable.currentItem = 0
            }
            1 -> {
                binding.btnPressureData.isSelected = false
                binding.btnSugarData.isSelected = true
                binding.pagerTable.currentItem = 1
            }
            2 -> {
                // Index 2 selects both btnPressureRecord and tabLayout. Every index other than 0, 1 or 2 falls
                // to the else branch and selects only btnSugarRecord.
                binding.btnPressureRecord.isSelected = true
                binding.tabLayout.isSelected = true
                binding.btnSugarRecord.isSelected = false
                binding.pagerRecord.currentItem = 0
            }
            else -> {
                binding.btnPressureRecord.isSelected = false
                binding.tabLayout.isSelected = false
                binding.btnSugarRecord.isSelected = true
                binding.pagerRecord.currentItem = 1
            }
        }
    }

}
