/*
 * Loads one month of blood pressure calendar records through the fragment's view model and marks
 * each dated record on the fragment's calendar view. CalendarBpLoader is the suspend entry point.
 * It forwards its date and flag to loadCalendarBp, which builds a map of CalendarScheme entries
 * and hands them to the calendar in one call. Nothing on screen changes unless the fetch returns
 * ResultWrapper.Success.
 */
package app.health.ui

import android.graphics.Color
import app.ui.DateUtils
import com.ralterix.android.health.model.CalendarIndicator
import com.ralterix.android.health.model.CalendarScheme
import com.ralterix.android.health.ui.fragment.CalendarBPFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse

/** CalendarBPFragment's month load, run in its view model's scope. */
class CalendarBpLoader(
    private val fragment: CalendarBPFragment,
    private val date: String,
    private val getStatus: Boolean
) : suspend () -> Unit {
    /**
     * getStatus is always passed through, so the default on loadCalendarBp never applies from
     * here.
     */
    override suspend fun invoke() = loadCalendarBp(fragment, date, getStatus)
}

private suspend fun loadCalendarBp(
    fragment: CalendarBPFragment,
    date: String,
    getStatus: Boolean = false
) {
    val result = (fragment.`viewModel$delegate`.value as BloodPressureViewModel).fetchCalendarRecords(date)
    if (result is ResultWrapper.Success) {
        val response: BloodPressureCalendarResponse = result.data
        val map = HashMap<String, CalendarScheme>()
        val list = response.list
        with(fragment.binding.calendarView) {
            // A null list, or a record without info, adds nothing, so an empty map can still reach
            // setSchemeDate.
            list?.forEach { bean ->
                bean.info?.let { info ->
                    val (year, month, day) = DateUtils.parseDate(info.to_date)
                    info.status_color
                    // Status picks one of three colors: 0 gets its own, 1 and 2 share one, and 3,
                    // 4 and any other value share a third.
                    val color = when (info.status) {
                        0 -> Color.parseColor("#335DFF")
                        1 -> Color.parseColor("#00B174")
                        2 -> Color.parseColor("#00B174")
                        3 -> Color.parseColor("#FF2B5E")
                        4 -> Color.parseColor("#FF2B5E")
                        else -> Color.parseColor("#FF2B5E")
                    }
                    val text = day.toString()
                    val statusName = info.status_name
                    val sbpNum = info.sbp_num
                    val dbpNum = info.dbp_num

                    //如果是 本月的话，需要获取当前选中的 状态

                    val calendarScheme = CalendarScheme().apply {
                        this.year = year
                        this.month = month
                        this.day = day
                        this.color = color
                        this.dayText = text
                        addIndicator(CalendarIndicator())
                        this.statusName = statusName
                        this.sbpNum = sbpNum
                        this.dbpNum = dbpNum
                    }

                    // Keyed by the scheme's string form, so two records that yield the same string
                    // keep only the later one.
                    map[calendarScheme.toString()] = calendarScheme
                    if (!getStatus && year == curYear && month == curMonth && day == curDay) {
                        info.status_name
                        info.sbp_num
                        info.dbp_num
                    }
                }
            }
        }
        // Runs once after the loop, so the calendar receives every scheme together.
        fragment.binding.calendarView.setSchemeDate(map)
    }
}
