/*
 * A suspend action that asks the sugar view model for record counts between the two dates. It
 * writes the total, normal and warning counts into the card's three number texts.
 */
package pressure

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper

/** The sugar counts between two dates (yyyy-MM-dd) of the selected tab; a failure keeps the shown ones. */
class LoadBloodSugarRangeAction(
    private val fragment: NewBloodPressureFragment,
    private val startDate: String,
    private val endDate: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.bloodSugarViewModel.value as BloodSugarViewModel).loadInfo(startDate, endDate)
        // warning_count is the value the abnormal text shows. Each count is written as a plain
        // decimal string.
        if (result is ResultWrapper.Success) {
            fragment.mDataBinding.mustBsAllTv.text = result.data.total_count.toString()
            fragment.mDataBinding.mustBsNormalTv.text = result.data.normal_count.toString()
            fragment.mDataBinding.mustBsAbnormalTv.text = result.data.warning_count.toString()
        }
    }
}
