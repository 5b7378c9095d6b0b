/*
 * Fetches the blood sugar calendar for one date and, unless refresh is set, shows today's mmol
 * reading in tvBloodSugarToday. Each list item that has info gets its to_date parsed into a year,
 * month and day triple, which is compared with the current date. A null list or null info adds
 * nothing.
 */
package app.health.ui

import com.ralterix.android.repository.ResultWrapper as Result
import app.ui.DateUtils
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment
import java.util.Calendar
import java.util.HashMap

class BloodSugarCalendarLoader2(private val fragment: HomePhoneFreeFragment, private val date: String, private val refresh: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        when (val result = this.fragment.bloodSugarViewModel.fetchBloodSugarCalendar(this.date)) {
            is Result.Success -> {
                val data = result.data
                val binding = this.fragment.mDataBinding
                // Stays null unless some item matches today, so the label falls back to "--". When
                // several items match, the last one in list order wins.
                var newValue: String? = null
                val map = HashMap<String, Any>()
                val list = data.list
                if (list != null) {
                    for (item in list) {
                        val info = item.info
                        if (info != null) {
                            val dateInfo = DateUtils.parseDate(info.to_date)
                            val cal = Calendar.getInstance()
                            val y = cal.get(Calendar.YEAR)
                            // Calendar.MONTH counts from 0, so January gives 0 and m becomes 1
                            // before it is compared with dateInfo.second.
                            val m = cal.get(Calendar.MONTH) + 1
                            val d = cal.get(Calendar.DAY_OF_MONTH)
                            // Only today's entry is shown, and only when not refreshing
                            if (!refresh && dateInfo.first == y && dateInfo.second == m && dateInfo.third == d) {
                                info.status_name
                                newValue = info.mmol_num
                            }
                        }
                    }
                }
                // With refresh set, the label keeps whatever text it already had.
                if (!refresh) {
                    binding.tvBloodSugarToday.text = newValue ?: "--"
                }
            }
            is Result.Failure -> {
            }
        }
    }
}
