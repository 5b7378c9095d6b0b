package app.health.ui

import android.graphics.Color
import app.ui.DateUtils
import calendar.CalendarScheme
import calendar.SchemeItem
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarListBean
import com.ralterix.android.repository.network.api.model.BloodSugarCalendarListBean

/**
 * The marks that the calendar screens' month loaders hand to CalendarView.setSchemeDate: one per
 * recorded day, in its record's status colour, keyed as the calendar looks a day up (yyyyMMdd),
 * carrying the values that ActionDispatcher shows when the day is tapped.
 */
internal object CalendarMarks {
    fun pressure(list: List<BloodPressureCalendarListBean>?): Map<String, CalendarScheme> =
        marks(list.orEmpty().mapNotNull { it.info }) { info ->
            mark(info.to_date, info.status_color, info.status_name).apply {
                sbpNum = info.sbp_num
                dbpNum = info.dbp_num
            }
        }

    fun sugar(list: List<BloodSugarCalendarListBean>?): Map<String, CalendarScheme> =
        marks(list.orEmpty().mapNotNull { it.info }) { info ->
            mark(info.to_date, info.status_color, info.status_name).apply { mmolNum = info.mmol_num }
        }

    private fun <T> marks(records: List<T>, toMark: (T) -> CalendarScheme): Map<String, CalendarScheme> =
        records.map(toMark).associateBy { it.toString() }

    // The server sends each record's level colour; a record without one shows grey.
    private fun mark(toDate: String, statusColor: String?, statusName: String?): CalendarScheme =
        mark(toDate, if (statusColor.isNullOrEmpty()) Color.GRAY else Color.parseColor(statusColor), statusName)

    /** The mark of the day toDate (yyyy-MM-dd) in colour, named for its status. */
    fun mark(toDate: String, colour: Int, statusName: String?): CalendarScheme {
        val (year, month, day) = DateUtils.parseDate(toDate)
        return CalendarScheme().apply {
            setYear(year)
            setMonth(month)
            setDay(day)
            schemeColor = colour
            scheme = day.toString()
            addScheme(SchemeItem())
            this.statusName = statusName
        }
    }
}
