package actions

import android.graphics.Color
import com.haibin.calendarview.Calendar
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper

/** Marks each recorded day of the month (yyyy-MM) on the pressure calendar in its status colour. */
class BloodPressureMonthTask(private val fragment: NewRecordFragment, private val yearMonth: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = (fragment.bloodPressureHolder.value as BloodPressureViewModel).fetchCalendar(yearMonth)
        if (result !is ResultWrapper.Success) return
        val marks = HashMap<String, Calendar>()
        result.data.list?.forEach { bean ->
            val info = bean.info ?: return@forEach
            val mark = dayMark(info.to_date, info.status_color, info.status_name)
            mark.sbpNum = info.sbp_num ?: "--"
            mark.dbpNum = info.dbp_num ?: "--"
            marks[mark.toString()] = mark
        }
        fragment.dataBinding.c.setSchemeDate(marks)
    }
}

/** A calendar mark for the day yyyy-MM-dd, coloured by the record's status colour. */
internal fun dayMark(date: String, color: String?, statusName: String?) = Calendar().apply {
    val (y, m, d) = date.split("-").map { it.toInt() }
    year = y
    month = m
    day = d
    schemeColor = Color.parseColor(color ?: "#FF15B496")
    this.statusName = statusName ?: "未知"
    scheme = this.statusName
}
