/*
 * Fetches the blood pressure records with bloodStatusQuery on the IO dispatcher. On Success, it
 * replaces the fragment's records list with the response list. Any other result leaves the list as
 * it was.
 */
package app.health.ui

import app.health.query.bloodStatusQuery
import com.ralterix.android.repository.ResultWrapper.Success
import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.bloodPressureRecordLoader(
    fragment: BloodPressureRecordFragment,
) {
    val vm = fragment.viewModel as BloodPressureViewModel
    val result = withContext(Dispatchers.IO) {
        bloodStatusQuery(vm)
    }
    if (result is Success) {
        // Clearing first makes this a full replacement rather than an append.
        fragment.records.clear()
        fragment.records.addAll(
            (result.data as BloodStatusResponse).list,
        )
    }
}
