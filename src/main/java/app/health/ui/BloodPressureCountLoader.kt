/*
 * Fetches blood pressure counts for a date range through the fragment's bloodPressureViewModel. On
 * success it posts a StatusUpdateEvent, then writes the total, normal and warning counts into
 * three labels. A Failure result changes nothing.
 */
package app.health.ui

import app.event.StatusUpdateEvent
import com.ralterix.android.repository.ResultWrapper as Result
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment
import org.greenrobot.eventbus.EventBus

class BloodPressureCountLoader(private val fragment: HomePhoneFreeFragment, private val startDate: String, private val endDate: String) : suspend () -> Unit {
    override suspend fun invoke() {
        when (val result = this.fragment.bloodPressureViewModel.fetchBloodPressureInfo(this.startDate, this.endDate)) {
            is Result.Success -> {
                val data = result.data
                // The total fills the first count slot and the sugar slot is left at 0. The event
                // is posted before any label changes.
                EventBus.getDefault().post(StatusUpdateEvent(data.total_count, 0, 0, 6))
                val binding = this.fragment.mDataBinding
                binding.tvBloodPressureTotal.text = data.total_count.toString() + "次"
                binding.tvBloodPressureNormal.text = data.normal_count.toString() + "次"
                binding.tvBloodPressureWarning.text = data.warning_count.toString() + "次"
            }
            is Result.Failure -> {
            }
        }
    }
}
