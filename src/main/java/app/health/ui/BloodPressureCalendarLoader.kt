/*
 * Fetches blood pressure calendar records for the given date through the fragment's view model. On
 * success it turns each record that has info into a colored CalendarScheme, keyed by the scheme's
 * string form, and passes the whole map to the CalendarView in one call. While walking the records
 * it also keeps the values of the record that falls on the calendar's current day. When isToday is
 * false it writes those values, or placeholders, into the fragment's summary views and its top
 * view. A failure or any other result leaves the views unchanged, and the loader must be invoked
 * from a coroutine.
 */
package app.health.ui

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import calendar.CalendarScheme
import calendar.SchemeItem
import com.ralterix.android.repository.ResultWrapper as ApiResult
import app.ui.DateUtils
import com.haibin.calendarview.CalendarView
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.repository.network.api.model.BloodPressureBean
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarListBean

class BloodPressureCalendarLoader(
    private val fragment: BloodPressureFragment,
    private val date: String,
    private val isToday: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        val defaultTab = BloodPressureFragment.DEFAULT_TAB
        // fetchCalendar suspends, and only the Success branch touches the UI.
        when (val result = fragment.viewModel.fetchCalendar(date)) {
            is ApiResult.Success -> {
                val binding = fragment.mDataBinding
                // Schemes are stored under scheme.toString(), so a later record whose scheme
                // string equals an earlier one replaces it.
                val schemeMap = HashMap<String, CalendarScheme>()
                val records: List<BloodPressureCalendarListBean>? =
                    result.data.list
                val calendarView: CalendarView = binding.calendarView
                var todayStatusName: String? = null
                var todaySbpNum: String? = null
                var todayDbpNum: String? = null
                var todayTime: String? = null
                // A null list or a record with null info adds nothing; an empty list still reaches
                // setSchemeDate, with an empty map.
                records?.forEach { record ->
                    record.info?.let { info: BloodPressureBean ->
                        val date: Triple<Int, Int, Int> = DateUtils.parseDate(info.to_date)
                        val year = date.first
                        val month = date.second
                        val day = date.third
                        val statusColor = info.status_color
                        val status = info.status
                        /**
                         * A non-empty server color takes priority; Color.parseColor throws
                         * IllegalArgumentException on a malformed string, which ends this invoke
                         * before setSchemeDate.
                         */
                        val schemeColor = if (!statusColor.isNullOrEmpty()) {
                            Color.parseColor(statusColor)
                        } else {
                            // Fallback by status code: 4 uses the first color, 0 the second, 2 the
                            // third, and 7 or -1 fall to the else color.
                            when (status) {
                                3, 4, 5, 6 -> ContextCompat.getColor(fragment.requireContext(), 2131099747)
                                0 -> ContextCompat.getColor(fragment.requireContext(), 2131099750)
                                1, 2 -> ContextCompat.getColor(fragment.requireContext(), 2131099751)
                                else -> ContextCompat.getColor(fragment.requireContext(), 2131099748)
                            }
                        }
                        val scheme = CalendarScheme()
                        scheme.setYear(year)
                        scheme.setMonth(month)
                        scheme.setDay(day)
                        scheme.schemeColor = schemeColor
                        /**
                         * The scheme text is the day number, so a record dated the 9th shows "9".
                         */
                        scheme.scheme = day.toString()
                        scheme.addScheme(SchemeItem())
                        scheme.statusName = info.status_name
                        scheme.sbpNum = info.sbp_num
                        scheme.dbpNum = info.dbp_num
                        val key = scheme.toString()
                        schemeMap[key] = scheme

                        /**
                         * Only checked when isToday is false, and the match is against the view's
                         * curYear, curMonth and curDay; if several records match, the last one
                         * wins.
                         */
                        if (!isToday && year == calendarView.curYear && month == calendarView.curMonth && day == calendarView.curDay) {
                            todayStatusName = info.status_name
                            todaySbpNum = info.sbp_num
                            todayDbpNum = info.dbp_num
                            todayTime = info.created_time
                        }
                    }
                }
                calendarView.setSchemeDate(schemeMap)

                if (!isToday) {
                    // Null fields fall back here: the status name to a fixed prompt text, the
                    // numbers to "--".
                    binding.tvStatusName.text = todayStatusName ?: "记录今天血压"
                    binding.tvSbp.text = todaySbpNum ?: "--"
                    binding.tvDbp.text = todayDbpNum ?: "--"
                    val formattedTime = todayTime?.let { com.bumptech.glide.c.o(it) } ?: "--"
                    // The safe call skips the text when the root view has no tv_time.
                    binding.rootView.findViewById<TextView>(R.id.tv_time)?.text = "记录时间：$formattedTime"
                    // Nulls are passed on as empty strings here, not as "--".
                    BloodPressureFragment.updateTopView(
                        fragment,
                        0,
                        todayStatusName ?: "",
                        todaySbpNum ?: "",
                        todayDbpNum ?: "",
                        0
                    )
                }
            }
            is ApiResult.Failure -> {
            }
            else -> {

            }
        }
    }
}
