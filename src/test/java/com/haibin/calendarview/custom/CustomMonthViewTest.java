/*
 * Builds one CalendarView for each of the seven custom month view classes, picked through the
 * month_view attribute, and marks the 15th of the current month with a scheme. Each calendar is
 * measured and laid out at a fixed width, then the test reads two cells through the calendar
 * fragment test's drawnColour helper: the marked 15th and the plain 16th.
 */
package com.haibin.calendarview.custom;

import static com.ralterix.android.health.ui.fragment.CalendarFragmentTest.drawnColour;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.AppTest;
import com.ralterix.android.health.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Map;

import calendar.CalendarScheme;

/** The app's seven month views draw a marked day's cell in its mark's colour, other days plain. */
public class CustomMonthViewTest extends AppTest {

    @Test
    public void eachMonthViewPaintsAMarkedDayInItsColour() {
        // Days 15 and 16 exist in every month, so withDayOfMonth never throws, whatever today's
        // date is.
        LocalDate marked = LocalDate.now().withDayOfMonth(15);
        LocalDate plain = marked.withDayOfMonth(16);
        CalendarScheme mark = new CalendarScheme();
        mark.setYear(marked.getYear());
        mark.setMonth(marked.getMonthValue());
        mark.setDay(15);
        mark.schemeColor = 0xFF00B174;
        mark.scheme = "15";
        for (String name : new String[]{"CustomMonthView", "CustomMonthView2", "CustomMonthView3", "CustomMonthView4",
                "CustomMonthView5", "CustomMonthView6", "CustomMonthView7"}) {
            CalendarView calendar = new CalendarView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.month_view, "com.haibin.calendarview.custom." + name).build());
            // The map's key is taken from the mark's own toString, so the key and the mark always
            // agree.
            calendar.setSchemeDate(Map.of(mark.toString(), mark));
            // The width is exactly 700 pixels and the height is unbounded, so the calendar picks
            // its own height, which layout then reuses. The cells only have places to draw after
            // measure and layout.
            calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            calendar.layout(0, 0, 700, calendar.getMeasuredHeight());

            // The class name is the assertion message, so a failure shows which of the seven views
            // drew wrong.
            assertEquals(name, 0xFF00B174, drawnColour(calendar, marked));
            assertEquals(name, 0xFFF2F4F7, drawnColour(calendar, plain));
        }
    }
}
