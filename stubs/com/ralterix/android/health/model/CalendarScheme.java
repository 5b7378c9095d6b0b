// Stand-in for haibin CalendarView's Calendar under a third name, whose callers call the mark's
// colour and text color and dayText and its entries indicators.
package com.ralterix.android.health.model;

public class CalendarScheme extends calendar.CalendarScheme {
    public int getColor() {
        return schemeColor;
    }

    public void setColor(int color) {
        schemeColor = color;
    }

    public String getDayText() {
        return scheme;
    }

    public void setDayText(String text) {
        scheme = text;
    }

    public void addIndicator(CalendarIndicator indicator) {
        addScheme(indicator);
    }
}
