// Stand-in for haibin CalendarView's OnCalendarSelectListener under the names ActionDispatcher
// uses: onCalendarDaySelected = onCalendarSelect, onCalendarDayChanged = onCalendarOutOfRange.
package calendarui;

import calendar.CalendarScheme;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public interface CalendarListener extends CalendarView.OnCalendarSelectListener {
    void onCalendarDaySelected(CalendarScheme calendar, boolean isClick);

    void onCalendarDayChanged(CalendarScheme calendar);

    // CalendarView hands out its days as CalendarScheme.
    @Override
    default void onCalendarSelect(Calendar calendar, boolean isClick) {
        onCalendarDaySelected((CalendarScheme) calendar, isClick);
    }

    @Override
    default void onCalendarOutOfRange(Calendar calendar) {
        onCalendarDayChanged((CalendarScheme) calendar);
    }
}
