/*
 * A suspend action that requests pressure records dated today, one per page. It hands the first
 * returned record to BloodPressureStatusBinder on the main dispatcher.
 */
package ui

import app.health.ui.BloodPressureStatusBinder
import com.ralterix.android.health.ui.fragment.WhxmBloodPressureFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import runtime.CoroutineLauncher

/** Today's latest pressure record; when there is one, BloodPressureStatusBinder shows it on the card. */
class BloodPressureDataCollector(private val fragment: WhxmBloodPressureFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // LocalDate.toString gives ISO yyyy-MM-dd. The same value is used as both begin and end,
        // so the query spans one day.
        val today = LocalDate.now().toString()
        val result = (fragment.viewModel.value as BloodPressureViewModel)
            .loadRecords(mapOf("beginDate" to today, "endDate" to today, "page" to "1", "pageSize" to "1"))
        // A failure, null data, a null list or an empty list all return without touching the card.
        val record = (result as? ResultWrapper.Success)?.data?.list?.firstOrNull() ?: return
        CoroutineLauncher.switchContext(BloodPressureStatusBinder(fragment, record, null), Dispatchers.Main)
    }
}
