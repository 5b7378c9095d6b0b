// Stand-in for haibin CalendarView's Calendar (a modified copy of com.haibin:calendarview, also
// called through other and R8-renamed names): one day of the month grid and the mark set on it.
// The app's extra values (status name, readings) travel with the mark.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Calendar {
    public int year;
    public int month;
    public int day;
    // Today's date.
    public boolean currentDay;
    public int schemeColor;
    public String scheme;
    public List<Scheme> schemes;
    public String statusName;
    public String sbpNum;
    public String dbpNum;
    public String mmolNum;

    /** One entry of a day's mark. */
    public static class Scheme {
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void addScheme(Scheme item) {
        if (schemes == null) {
            schemes = new ArrayList<>();
        }
        schemes.add(item);
    }

    public boolean hasScheme() {
        return (schemes != null && !schemes.isEmpty()) || (scheme != null && !scheme.isEmpty());
    }

    /** Copies the mark and the values that travel with it. */
    public void mergeScheme(Calendar mark) {
        schemeColor = mark.schemeColor;
        scheme = mark.scheme;
        schemes = mark.schemes;
        statusName = mark.statusName;
        sbpNum = mark.sbpNum;
        dbpNum = mark.dbpNum;
        mmolNum = mark.mmolNum;
    }

    /** yyyyMMdd: the key under which setSchemeDate finds a day's mark. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%d%02d%02d", year, month, day);
    }
}
