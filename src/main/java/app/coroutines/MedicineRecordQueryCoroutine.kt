/*
 * Wraps a single medicine list request as a suspend function. It passes the page parameters
 * unchanged to the view model and returns its result wrapper.
 */
package app.coroutines

import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.network.api.model.MedicineResponse

/** One page of the medicine list (params page, pageSize). */
class MedicineRecordQueryCoroutine(
    private val viewModel: MedicineViewModel,
    private val params: Map<String, Any?>,
) : suspend () -> ResultWrapper<MedicineResponse> {
    override suspend fun invoke() = viewModel.getMedicineList(params)
}
