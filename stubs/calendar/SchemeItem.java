// Stand-in for haibin CalendarView's Calendar.Scheme under the name the app's loaders use.
package calendar;

import com.haibin.calendarview.Calendar;

public class SchemeItem extends Calendar.Scheme {
}
