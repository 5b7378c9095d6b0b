/*
 * Fetches blood sugar calendar records for the given date and marks each record that has info on
 * the fragment's CalendarView. The color comes only from the status code, and each scheme carries
 * the status name and the mmol value. The schemes are collected in a map keyed by their string
 * form and set in one call after the loop. A failure or any other result leaves the calendar
 * unchanged.
 */
package app.health.ui

import android.graphics.Color
import calendar.CalendarScheme
import calendar.SchemeItem
import com.ralterix.android.repository.ResultWrapper as ApiResult
import app.ui.DateUtils
import com.haibin.calendarview.CalendarView
import com.ralterix.android.health.ui.fragment.CalendarBSFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodSugarBean
import com.ralterix.android.repository.network.api.model.BloodSugarCalendarListBean

class BloodSugarCalendarLoader(
    private val fragment: CalendarBSFragment,
    private val date: String,
    private val isToday: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        val defaultPosition = CalendarBSFragment.`$stable`

        // The view model comes from the fragment's lazy delegate and is cast; if the delegate
        // holds another type, a ClassCastException ends the call.
        when (val result = (fragment.`viewModel$delegate`.value as BloodSugarViewModel).fetchCalendar(
            date
        )) {
            is ApiResult.Success -> {
                val binding = fragment.binding
                val schemeMap = HashMap<String, CalendarScheme>()
                val records: List<BloodSugarCalendarListBean>? =
                    result.data.list
                val calendarView: CalendarView = binding.calendarView
                var todayStatusName: String? = null
                var todayMmolNum: String? = null

                // A null list or a record with null info adds nothing to the map.
                records?.forEach { record ->
                    record.info?.let { info: BloodSugarBean ->
                        val date: Triple<Int, Int, Int> = DateUtils.parseDate(info.to_date)
                        val year = date.first
                        val month = date.second
                        val day = date.third
                        info.status_color
                        /**
                         * Status 0 or 1 gives the first color and 2 the second; any other value,
                         * such as 3 or -1, gives the third.
                         */
                        val color = if(info.status == 0 || info.status == 1) {
                            Color.parseColor("#335DFF")
                        } else if (info.status == 2){
                            Color.parseColor("#00B174")
                        } else {
                            Color.parseColor("#FF2B5E")
                        }
                        val scheme = CalendarScheme()
                        scheme.setYear(year)
                        scheme.setMonth(month)
                        scheme.setDay(day)
                        scheme.schemeColor = color
                        scheme.scheme = day.toString()
                        scheme.addScheme(SchemeItem())
                        scheme.statusName = info.status_name
                        /**
                         * Sugar schemes carry mmol_num where the pressure schemes carry sbp and
                         * dbp values.
                         */
                        scheme.mmolNum = info.mmol_num
                        /**
                         * A later record whose scheme string equals an earlier one overwrites it
                         * in the map.
                         */
                        val key = scheme.toString()
                        schemeMap[key] = scheme

                        if (!isToday && year == calendarView.curYear && month == calendarView.curMonth && day == calendarView.curDay) {
                            todayStatusName = info.status_name
                            todayMmolNum = info.mmol_num
                        }
                    }
                }
                // The calendar is updated once, after every record has been turned into a scheme.
                calendarView.setSchemeDate(schemeMap)
            }
            is ApiResult.Failure -> {
            }
                else -> {
                }

        }
    }
}
