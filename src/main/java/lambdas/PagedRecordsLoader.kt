/*
 * Fetches one page through the fragment's view model and hands the rows to the adapter held in
 * recordAdapter.
 */
package lambdas

import com.ralterix.android.health.adapter.BloodSugarRecordAdapter
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.repository.ResultWrapper

/** Loads one page of sugar records (params: page, pageSize) into KSBloodSugarFragment's list. */
class PagedRecordsLoader(
    private val fragment: KSBloodSugarFragment,
    private val params: Map<String, String>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = fragment.getViewModel().loadRecords(params)
        // A failed load leaves the adapter's current rows unchanged.
        if (result is ResultWrapper.Success) (fragment.recordAdapter.value as BloodSugarRecordAdapter).r(result.data.list)
    }
}
