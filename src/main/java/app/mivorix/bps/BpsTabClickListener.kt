package app.mivorix.bps

import android.view.View
import com.ralterix.android.health.databinding.FragmentPhoneBloodPressureSugarBinding

/** 将对应下表的血压 & 血糖图表显示和隐藏切换Click Listener。 */
class BpsTabClickListener(
    private val binding: FragmentPhoneBloodPressureSugarBinding,
    private val tabIndex: Int
) : (View) -> Unit {

    /**
     * Each listener is built with one fixed index. Indexes 0 and 1 switch viewPager1 pages, and
     * the other indexes switch bpsDatePickerView.
     */
    override fun invoke(view: View) {
        when (tabIndex) {
            0 -> {
                binding.llBloodPressure.isSelected = true
                binding.llBloodSugar.isSelected = false
                binding.viewPager1.currentItem = 0
            }
            1 -> {
                binding.llBloodPressure.isSelected = false
                binding.llBloodSugar.isSelected = true
                binding.viewPager1.currentItem = 1
            }
            2 -> {
                // Index 2 selects both llTime and llYear. Every index other than 0, 1 or 2 falls
                // to the else branch and selects only llOneYear.
                binding.llTime.isSelected = true
                binding.llYear.isSelected = true
                binding.llOneYear.isSelected = false
                binding.bpsDatePickerView.currentItem = 0
            }
            else -> {
                binding.llTime.isSelected = false
                binding.llYear.isSelected = false
                binding.llOneYear.isSelected = true
                binding.bpsDatePickerView.currentItem = 1
            }
        }
    }

}
