// Stand-in for haibin CalendarView's Calendar.Scheme under the name CalendarBpLoader uses.
package com.ralterix.android.health.model;

import com.haibin.calendarview.Calendar;

public class CalendarIndicator extends Calendar.Scheme {
}
