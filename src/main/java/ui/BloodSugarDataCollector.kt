/*
 * A suspend action that requests sugar records dated today, one per page. It hands the first
 * returned record to BloodSugarStatusBinder on the main dispatcher.
 */
package ui

import app.health.ui.BloodSugarStatusBinder
import com.ralterix.android.health.ui.fragment.WhxmBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import runtime.CoroutineLauncher

/** Today's latest sugar record; when there is one, BloodSugarStatusBinder shows it on the card. */
class BloodSugarDataCollector(private val fragment: WhxmBloodSugarFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // LocalDate.toString gives ISO yyyy-MM-dd. The same value is used as both begin and end,
        // so the query spans one day.
        val today = LocalDate.now().toString()
        val result = (fragment.viewModel.value as BloodSugarViewModel)
            .loadRecords(mapOf("beginDate" to today, "endDate" to today, "page" to "1", "pageSize" to "1"))
        // A failure, null data, a null list or an empty list all return without touching the card.
        val record = (result as? ResultWrapper.Success)?.data?.list?.firstOrNull() ?: return
        CoroutineLauncher.switchContext(BloodSugarStatusBinder(fragment, record, null), Dispatchers.Main)
    }
}
