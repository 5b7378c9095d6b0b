package listener;

import app.health.util.ActionDispatcher;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * The calendar listener of BloodPressureFragment under the name it uses: ActionDispatcher's
 * calendar branch of the same kind (3) does the work.
 */
public final class CalendarSelectHandler implements CalendarView.OnCalendarSelectListener {
    public final CalendarView.OnCalendarSelectListener dispatcher;

    public CalendarSelectHandler(Object target, int kind) {
        this.dispatcher = new ActionDispatcher(target, kind);
    }

    @Override
    public final void onCalendarOutOfRange(Calendar calendar) {
        dispatcher.onCalendarOutOfRange(calendar);
    }

    @Override
    public final void onCalendarSelect(Calendar calendar, boolean isClick) {
        dispatcher.onCalendarSelect(calendar, isClick);
    }
}
