/*
 * Connects the two record calendars to their data. A selection that is not a click loads the new
 * month through the month task of the calendar's kind, and a click on a day shows a dialog built
 * from that day's mark.
 */
package actions

import androidx.lifecycle.viewModelScope
import app.ui.DateUtils
import app.ui.DialogHelper
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import kotlinx.coroutines.launch

/**
 * NewRecordFragment's calendars (kind 0 pressure, 1 sugar): a month change shows the month and
 * marks its records; a tap on a marked day shows that day's reading.
 */
class RecordCalendarSelectListener(private val fragment: NewRecordFragment, private val kind: Int) : CalendarView.OnCalendarSelectListener {
    override fun onCalendarOutOfRange(calendar: Calendar) {
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        val binding = fragment.dataBinding
        // CalendarView reports a selection with isClick false when the shown month changes, so
        // this path rewrites the header and reloads the marks.
        if (!isClick) {
            val month = DateUtils.formatYearMonth(calendar.year, calendar.month)
            val text = calendar.year.toString() + "年/" + DateUtils.padTwoDigits(calendar.month) + "月"
            // Kind 0 writes header e and launches the pressure task in that view model's scope.
            // Any other kind uses header j and the sugar task.
            if (kind == 0) {
                binding.e.text = text
                (fragment.bloodPressureHolder.value as BloodPressureViewModel).viewModelScope.launch { BloodPressureMonthTask(fragment, month)() }
            } else {
                binding.j.text = text
                (fragment.bloodSugarHolder.value as BloodSugarViewModel).viewModelScope.launch { BloodSugarMonthTask(fragment, month)() }
            }
        } else if (calendar.hasScheme()) {
            // Only days that a month task marked carry a scheme. Their dialogs show the readings
            // that task stored, or "--" where the record had none.
            if (kind == 0) {
                DialogHelper.showInfoDialog(fragment.requireContext(), calendar.statusName, calendar.sbpNum, calendar.schemeColor, calendar.dbpNum)
            } else {
                DialogHelper.showValueDialog(fragment.requireContext(), calendar.schemeColor, calendar.statusName, calendar.mmolNum)
            }
        }
    }
}
