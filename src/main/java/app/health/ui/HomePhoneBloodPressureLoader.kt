/*
 * Fetches blood pressure calendar records for the given date through the fragment's blood pressure
 * view model. When isToday is false, it looks for the record whose to_date matches the device's
 * current date. It shows that record's systolic and diastolic values, or "--" when no record
 * matches. A failure or any other result leaves the views unchanged.
 */
package app.health.ui

import calendar.CalendarScheme
import com.ralterix.android.repository.ResultWrapper as ApiResult
import app.ui.DateUtils
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment
import com.ralterix.android.repository.network.api.model.BloodPressureBean
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarListBean
import java.util.Calendar

class HomePhoneBloodPressureLoader(
    private val fragment: HomePhoneFreeFragment,
    private val date: String,
    private val isToday: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        val defaultValue = HomePhoneFreeFragment.defaultValue

        when (val result = fragment.getBloodPressureViewModel().fetchCalendar(date)) {
            is ApiResult.Success -> {
                val binding = fragment.mDataBinding
                val schemeMap = HashMap<String, CalendarScheme>()
                val records: List<BloodPressureCalendarListBean>? =
                    result.data.list
                var todayStatusName: String? = null
                var todaySbpNum: String? = null
                var todayDbpNum: String? = null
                var todayTime: String? = null

                // A null list or a record with null info is skipped, which leaves both values at
                // "--" when isToday is false.
                records?.forEach { record ->

                    record.info?.let { info: BloodPressureBean ->
                        val date: Triple<Int, Int, Int> = DateUtils.parseDate(info.to_date)
                        val year = date.first
                        val month = date.second
                        val day = date.third

                        if (!isToday) {
                            // The match uses the system clock's date, not a day selected in a
                            // calendar view.
                            val calendar = Calendar.getInstance()
                            val today = calendar.get(Calendar.YEAR)
                            // Calendar.MONTH counts from zero, so March reads as 2 and is compared
                            // as 3.
                            val toDayMonth = calendar.get(Calendar.MONTH) + 1
                            val toDay = calendar.get(Calendar.DAY_OF_MONTH)
                            // If several records fall on today, the last one wins.
                            if (year == today && month == toDayMonth && day == toDay) {
                                todayStatusName = info.status_name
                                todaySbpNum = info.sbp_num
                                todayDbpNum = info.dbp_num
                                todayTime = info.created_time
                            }
                        }
                    }
                }

                if (!isToday) {
                    binding.tvSbp.text = todaySbpNum ?: "--"
                    binding.tvDbp.text = todayDbpNum ?: "--"
                }
            }
            is ApiResult.Failure -> {
            }
                else -> {
                }

        }
    }
}
