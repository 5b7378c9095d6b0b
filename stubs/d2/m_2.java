// Stand-in for haibin CalendarView's OnCalendarSelectListener under its R8-renamed name:
// d = onCalendarSelect, e = onCalendarOutOfRange, both given the day as a d2.e.
package d2;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public interface m_2 extends CalendarView.OnCalendarSelectListener {
    void d(e calendar, boolean isClick);

    void e(e calendar);

    @Override
    default void onCalendarSelect(Calendar calendar, boolean isClick) {
        d(new e(calendar), isClick);
    }

    @Override
    default void onCalendarOutOfRange(Calendar calendar) {
        e(new e(calendar));
    }
}
