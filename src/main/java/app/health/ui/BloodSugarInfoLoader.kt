package app.health.ui

import com.ralterix.android.repository.ResultWrapper.Failure
import com.ralterix.android.repository.ResultWrapper.Success
import com.ralterix.android.health.ui.fragment.WhctBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the three count views for the given date range. On failure the views keep their previous
 * text.
 */
suspend fun CoroutineScope.bloodSugarInfoLoader(
    fragment: WhctBloodSugarFragment,
    formattedStartDate: String,
    formattedEndDate: String,
) {
    val vm = fragment.bloodSugarViewModel as BloodSugarViewModel
    // The dates are passed through unchanged, so callers must supply them already formatted.
    val result = vm.loadInfo(
        formattedStartDate,
        formattedEndDate,
    )
    if (result is Success) {
        val data = result.data as BloodPressureSugarInfoResponse
        fragment.mDataBinding.tvTotalCount.text = data.total_count.toString()
        fragment.mDataBinding.tvNormalCount.text = data.normal_count.toString()
        fragment.mDataBinding.tvWarningCount.text = data.warning_count.toString()
    } else if (result is Failure) {
    }
}
