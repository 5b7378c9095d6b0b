/*
 * Wraps the view model's delete call as a suspend function, so callers can launch it and then
 * check the returned result.
 */
package app.coroutines

import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.repository.ResultWrapper

/** Deletes the medicine reminder with this id. */
class MedicineRecordSearchCoroutine(
    private val viewModel: MedicineViewModel,
    private val id: String,
) : suspend () -> ResultWrapper<Any> {
    override suspend fun invoke() = viewModel.deleteMedicine(id)
}
