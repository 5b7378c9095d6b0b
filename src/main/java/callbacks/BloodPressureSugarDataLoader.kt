/*
 * Suspending job that loads the latest pressure summary through BloodPressureSugarViewModel and
 * shows it in WhctBloodPressureFragment as systolic/diastolic plus a status name.
 */
package callbacks

import com.ralterix.android.health.ui.fragment.WhctBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.repository.ResultWrapper

/** WhctBloodPressureFragment's latest pressure and its status; a failure keeps what is shown. */
class BloodPressureSugarDataLoader(private val fragment: WhctBloodPressureFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.bloodPressureSugarViewModel.value as BloodPressureSugarViewModel).loadSummary()
        if (result is ResultWrapper.Success) {
            // Each missing side falls back to "--" on its own, so sbp 120 with no dbp shows
            // "120/--".
            fragment.binding.tvBpNum.text = "${result.data.sbp_num ?: "--"}/${result.data.dbp_num ?: "--"}"
            // A null status name shows the fixed text 未知 instead.
            fragment.binding.tvBpStatus.text = result.data.bp_status_name ?: "未知"
        }
    }
}
