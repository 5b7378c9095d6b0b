// Stand-in for haibin CalendarView's Calendar under the name the app's month views and loaders use
// (see com.haibin.calendarview.Calendar); CalendarView hands out its days as this type.
package calendar;

import com.haibin.calendarview.Calendar;

public class CalendarScheme extends Calendar {
}
