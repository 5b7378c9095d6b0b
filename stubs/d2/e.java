// Stand-in for haibin CalendarView's Calendar under its R8-renamed name and fields: a = year,
// b = month, i = schemeColor, m = statusName, n = sbpNum, o = dbpNum, p = mmolNum, c() = hasScheme.
// Listeners of type d2.m_2 receive a copy of the day in this form.
package d2;

import com.haibin.calendarview.Calendar;

public final class e extends calendar.CalendarScheme {
    public int a;
    public int b;
    public int i;
    public String m;
    public String n;
    public String o;
    public String p;

    public e(Calendar day) {
        year = day.year;
        month = day.month;
        this.day = day.day;
        currentDay = day.currentDay;
        mergeScheme(day);
        a = year;
        b = month;
        i = schemeColor;
        m = statusName;
        n = sbpNum;
        o = dbpNum;
        p = mmolNum;
    }

    public boolean c() {
        return hasScheme();
    }
}
