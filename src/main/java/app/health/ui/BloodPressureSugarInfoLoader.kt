/*
 * Fetches summary data for the startDate to endDate range through the fragment's view model. On
 * success it posts a StatusUpdateEvent carrying total_count on the default EventBus, fills the
 * total, normal and warning count views, and passes a non-null status list to the fragment's
 * adapter. A failure or any other result changes nothing.
 */
package app.health.ui

import app.event.StatusUpdateEvent
import com.ralterix.android.repository.ResultWrapper as ApiResult
import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import com.ralterix.android.repository.network.api.model.StatusListBean
import org.greenrobot.eventbus.EventBus

class BloodPressureSugarInfoLoader(
    private val fragment: BloodPressureFragment,
    private val startDate: String,
    private val endDate: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val defaultTab = BloodPressureFragment.DEFAULT_TAB
        when (val result =
            fragment.viewModel.fetchSugarInfo(startDate, endDate)) {
            is ApiResult.Success -> {
                val data: BloodPressureSugarInfoResponse =
                    result.data
                // The event goes out before any view is updated, so every subscriber on the
                // default bus gets the total in the same step.
                EventBus.getDefault()
                    .post(StatusUpdateEvent(data.total_count))
                val binding =  fragment.mDataBinding
                binding.tvTotalCount.text = data.total_count.toString()
                binding.tvNormalCount.text = data.normal_count.toString()
                binding.tvWarningCount.text = data.warning_count.toString()
                val statusList: List<StatusListBean>? =
                    data.status_list
                // With a null status list the adapter is not called, so this call leaves its
                // contents as they were.
                statusList?.let {
                    fragment.mAdapter.r(it)
                }
            }

            is ApiResult.Failure -> {

            }
                else -> {

                }
        }
    }
}
