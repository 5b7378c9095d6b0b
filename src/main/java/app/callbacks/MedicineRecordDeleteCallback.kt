/*
 * Runs a confirmed medicine reminder deletion inside the owner's view model scope, so the work
 * stops if that view model is cleared. invoke returns before the deletion finishes.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import app.coroutines.MedicineRecordSearchCoroutine
import app.health.handlers.MedicineRecordRefreshCoroutine
import com.ralterix.android.health.ui.activity.MedicineRecordActivity
import com.ralterix.android.health.ui.activity.MedicineRecordFragment
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.repository.ResultWrapper
import kotlinx.coroutines.launch
import util.ToastUtils

/**
 * Confirmed deletion of a medicine reminder: 6 from MedicineRecordActivity, 7 from
 * MedicineRecordFragment. The list reloads from its first page afterwards.
 */
class MedicineRecordDeleteCallback(private val kind: Int, private val owner: Any, private val id: String) : E4.a_2 {
    override fun invoke(): Any {
        // Kind 6 casts owner to MedicineRecordActivity and any other kind casts it to
        // MedicineRecordFragment, so owner must match the kind.
        when (kind) {
            6 -> {
                val activity = owner as MedicineRecordActivity
                val viewModel = activity.viewModel.value as MedicineViewModel
                viewModel.viewModelScope.launch {
                    // MedicineRecordSearchCoroutine performs the delete. On failure the error
                    // message appears as a toast and the list is not reloaded.
                    when (val result = MedicineRecordSearchCoroutine(viewModel, id).invoke()) {
                        is ResultWrapper.Success -> {
                            activity.page = 1
                            activity.loadData()
                        }
                        is ResultWrapper.Failure -> ToastUtils.show(activity, result.error.message)
                    }
                }
            }
            else -> {
                val fragment = owner as MedicineRecordFragment
                (fragment.viewModel.value as MedicineViewModel).viewModelScope.launch {
                    // For the fragment, the delete and everything after it are left to
                    // MedicineRecordRefreshCoroutine.
                    MedicineRecordRefreshCoroutine(fragment, id).invoke()
                }
            }
        }
        return Unit
    }
}
