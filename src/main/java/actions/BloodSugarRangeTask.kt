package actions

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper

/** The count per sugar status between two dates (yyyy-MM-dd), into the sugar status grid. */
class BloodSugarRangeTask(
    private val fragment: NewRecordFragment,
    private val startDate: String,
    private val endDate: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.bloodSugarHolder.value as BloodSugarViewModel).loadInfo(startDate, endDate)
        if (result is ResultWrapper.Success) {
            fragment.bloodSugarAdapter?.r(result.data.status_list.orEmpty())
        }
    }
}
