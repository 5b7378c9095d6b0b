/*
 * A suspendable task that asks the blood sugar view model for info between two preformatted date
 * strings and shows the total, normal and warning counts in the fragment's binding. The dates are
 * passed through unchanged.
 */
package app.health.ui

import com.ralterix.android.repository.ResultWrapper.Failure
import com.ralterix.android.repository.ResultWrapper.Success
import com.ralterix.android.health.ui.fragment.WhctBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse

class BloodSugarInfoLoader(
    private val fragment: WhctBloodSugarFragment,
    private val formattedStartDate: String,
    private val formattedEndDate: String,
) : suspend () -> Unit { override suspend fun invoke() {
    val vm = fragment.bloodSugarViewModel.value as BloodSugarViewModel
    val result = vm.loadInfo(
        formattedStartDate,
        formattedEndDate,
    )
    // Only Success touches the views. Failure and any other result keep the counts already on
    // screen.
    if (result is Success) {
        val data = result.data as BloodPressureSugarInfoResponse
        // Each count is shown with toString, so zero appears as "0" rather than blank.
        fragment.binding.tvTotalCount.text = data.total_count.toString()
        fragment.binding.tvNormalCount.text = data.normal_count.toString()
        fragment.binding.tvWarningCount.text = data.warning_count.toString()
    } else if (result is Failure) {
    }
} }
