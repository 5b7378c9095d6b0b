package app.health.ui

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.ResultWrapper

/** Loads one page of pressure records (params: page, pageSize) into KSBloodPressureFragment's list. */
class LoadPagedRecordsCoroutine(
    private val fragment: KSBloodPressureFragment,
    private val params: Map<String, String>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = fragment.getViewModel().loadRecords(params)
        if (result is ResultWrapper.Success) fragment.recordAdapter.r(result.data.list)
    }
}
