/*
 * Does for blood sugar what the blood pressure count loader does: it fetches counts for the date
 * range and posts a StatusUpdateEvent. It then writes the total, normal and warning counts as the
 * number plus 次, so 7 becomes "7次".
 */
package app.health.ui

import app.event.StatusUpdateEvent
import com.ralterix.android.repository.ResultWrapper as Result
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment
import org.greenrobot.eventbus.EventBus

class BloodSugarCountLoader(private val fragment: HomePhoneFreeFragment, private val startDate: String, private val endDate: String) : suspend () -> Unit {
    override suspend fun invoke() {
        when (val result = this.fragment.bloodSugarViewModel.fetchBloodSugarInfo(this.startDate, this.endDate)) {
            is Result.Success -> {
                val data = result.data
                // The sugar total fills the second count slot and the first is left at 0. The last
                // argument here is 5, where the blood pressure loader uses 6.
                EventBus.getDefault().post(StatusUpdateEvent(0, data.total_count, 0, 5))
                val binding = this.fragment.mDataBinding
                binding.tvBloodSugarTotal.text = data.total_count.toString() + "次"
                binding.tvBloodSugarNormal.text = data.normal_count.toString() + "次"
                binding.tvBloodSugarWarning.text = data.warning_count.toString() + "次"
            }
            is Result.Failure -> {
            }
        }
    }
}
