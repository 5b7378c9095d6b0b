/*
 * Loads the blood pressure/sugar summary from its view model and shows the mmol value truncated to
 * one decimal place. A Failure result changes nothing.
 */
package app.health.ui

import com.ralterix.android.repository.ResultWrapper.Failure
import com.ralterix.android.repository.ResultWrapper.Success
import app.ui.DateUtils
import com.ralterix.android.health.ui.fragment.WhctBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodPressureSugarDataResponse
import java.math.BigDecimal
import java.math.RoundingMode

class WhctBloodSugarSummaryLoader(
    private val fragment: WhctBloodSugarFragment,
) : suspend () -> Unit { override suspend fun invoke() {
    val vm = fragment.bloodPressureSugarViewModel.value as BloodPressureSugarViewModel
    val result = vm.loadSummary()
    if (result is Success) {
        val data = result.data as BloodPressureSugarDataResponse
        // A null mmol_num, or one that fails DateUtils.isNumeric, shows "-".
        fragment.binding.tvMmolNum.text = data.mmol_num?.let {
            if (DateUtils.isNumeric(it)) {
                BigDecimal(it).setScale(
                    1,
                    RoundingMode.DOWN,
                ).toDouble().toString()
            } else {
                "-"
            }
        } ?: "-"
    } else if (result is Failure) {
    }
} }
