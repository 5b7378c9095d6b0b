/*
 * Fetches a month's sugar records, turns each record that has info into a dayMark carrying its
 * mmol reading, and sets all of them on the sugar calendar at once. A failed fetch leaves the
 * calendar's marks untouched.
 */
package actions

import com.haibin.calendarview.Calendar
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper

/** Marks each recorded day of the month (yyyy-MM) on the sugar calendar in its status colour. */
class BloodSugarMonthTask(private val fragment: NewRecordFragment, private val yearMonth: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.bloodSugarHolder.value as BloodSugarViewModel).fetchCalendar(yearMonth)
        if (result !is ResultWrapper.Success) return
        val marks = HashMap<String, Calendar>()
        result.data.list?.forEach { bean ->
            val info = bean.info ?: return@forEach
            val mark = dayMark(info.to_date, info.status_color, info.status_name)
            mark.mmolNum = info.mmol_num ?: "--"
            // Keyed by the mark's toString, which is how setSchemeDate matches days, so a second
            // record on one day replaces the first.
            marks[mark.toString()] = mark
        }
        fragment.dataBinding.h.setSchemeDate(marks)
    }
}
