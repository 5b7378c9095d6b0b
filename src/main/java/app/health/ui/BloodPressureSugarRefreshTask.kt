/*
 * Fetches the home summary through the fragment's BloodPressureSugarViewModel and writes the
 * latest pressure and sugar lines into the home binding. Each line falls back to a no-record text
 * when its main value is missing.
 */
package app.health.ui

import com.ralterix.android.health.ui.fragment.HomeFragment
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.repository.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/** HomeFragment's latest pressure and sugar values; a failure keeps what is shown. */
fun BloodPressureSugarRefreshTask(fragment: HomeFragment): suspend CoroutineScope.() -> Unit = {
    val result = (fragment.bloodPressureSugarViewModel.value as BloodPressureSugarViewModel).loadSummary()
    if (result is ResultWrapper.Success) {
        val data = result.data
        // Only a null systolic value counts as no record. For example, sbp 120 with dbp and status
        // null gives "120/-- mmHg  ".
        fragment.mDataBinding.tvHomeBloodPressureLatest.text =
            if (data.sbp_num == null) "暂无记录" else "${data.sbp_num}/${data.dbp_num ?: "--"} mmHg  ${data.bp_status_name ?: ""}"
        // Sugar is judged by mmol_num alone, apart from the pressure line, so one line can show a
        // value while the other shows no record.
        fragment.mDataBinding.tvHomeBloodSugarLatest.text =
            if (data.mmol_num == null) "暂无记录" else "${data.mmol_num} mmol/L  ${data.bs_status_name ?: ""}"
    }
}
