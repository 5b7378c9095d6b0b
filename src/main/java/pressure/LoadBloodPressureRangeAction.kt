/*
 * A suspend action that asks the pressure view model for record counts between the two dates. It
 * writes the total, normal and warning counts into the card's three number texts.
 */
package pressure

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper

/** The pressure counts between two dates (yyyy-MM-dd) of the selected tab; a failure keeps the shown ones. */
class LoadBloodPressureRangeAction(
    private val fragment: NewBloodPressureFragment,
    private val startDate: String,
    private val endDate: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.bloodPressureViewModel.value as BloodPressureViewModel).loadInfo(startDate, endDate)
        // warning_count is the value the abnormal text shows. Each count is written as a plain
        // decimal string.
        if (result is ResultWrapper.Success) {
            fragment.mDataBinding.mustBpAllTv.text = result.data.total_count.toString()
            fragment.mDataBinding.mustBpNormalTv.text = result.data.normal_count.toString()
            fragment.mDataBinding.mustBpAbnormalTv.text = result.data.warning_count.toString()
        }
    }
}
