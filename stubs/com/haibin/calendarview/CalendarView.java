// Stand-in for a modified haibin CalendarView (com.haibin:calendarview, called partly through
// R8-renamed members): shows one month, starting with the current one, drawn by the MonthView
// subclass named in app:month_view. Paging to another month selects a day in it (today, or the
// 1st) and reports it with isClick false; a tap on a day reports it with isClick true. Days carry
// the marks given to setSchemeDate, keyed by Calendar.toString().
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralterix.android.health.R;

import java.util.HashMap;
import java.util.Map;

import calendar.CalendarScheme;

/**
 * Only onCalendarSelect is ever called, since this stub keeps no date range, so
 * onCalendarOutOfRange never fires, unlike the library, which calls it when a chosen day falls
 * outside its set range.
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private final Map<String, Calendar> marks = new HashMap<>();
    private OnCalendarSelectListener listener;
    CalendarScheme selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without app:month_view this stub throws, where the library falls back to its default
        // month view.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthViewClass = a.getString(R.styleable.CalendarView_month_view);
        if (monthViewClass == null) {
            throw new IllegalArgumentException("CalendarView needs app:month_view");
        }
        try {
            monthView = (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create month view " + monthViewClass, e);
        }
        float density = getResources().getDisplayMetrics().density;
        monthView.o = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height, (int) (56 * density));
        float textSize = a.getDimension(R.styleable.CalendarView_day_text_size, monthView.d.getTextSize());
        int textColor = a.getColor(R.styleable.CalendarView_current_month_text_color, 0xFF111111);
        monthView.d.setTextSize(textSize);
        monthView.d.setColor(textColor);
        monthView.v.setTextSize(textSize);
        monthView.v.setColor(textColor);
        monthView.l.setTextSize(textSize);
        monthView.w = a.getColor(R.styleable.CalendarView_day_background_color, 0xFFF2F4F7);
        monthView.y = a.getColor(R.styleable.CalendarView_day_text_color, 0xFF333333);
        monthView.x = a.getString(R.styleable.CalendarView_current_day_text);
        a.recycle();
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        showMonth(curYear, curMonth, false);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** The selected day: today, the day tapped, or the day picked when paging to a month. */
    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Marks the days whose key (yyyyMMdd, Calendar.toString()) is in the map. */
    public void setSchemeDate(Map<String, ? extends Calendar> schemes) {
        marks.clear();
        marks.putAll(schemes);
        int selectedDay = selected.day;
        showMonth(shownYear, shownMonth, false);
        selected = monthView.days.get(selectedDay - 1);
    }

    /**
     * smoothScroll is ignored and the month changes at once, unlike the library, which animates
     * its month pager when it is true; the previous-month method below works the same way.
     */
    public void scrollToNext(boolean smoothScroll) {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth % 12 + 1, true);
    }

    public void scrollToPre(boolean smoothScroll) {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1, true);
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    public void scrollToPrevious() {
        scrollToPre(false);
    }

    public void e() {
        scrollToNext(false);
    }

    public void f() {
        scrollToPre(false);
    }

    public void scrollToCurrent() {
        showMonth(curYear, curMonth, true);
    }

    private void showMonth(int year, int month, boolean notify) {
        shownYear = year;
        shownMonth = month;
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        monthView.offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        monthView.days.clear();
        int count = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= count; d++) {
            CalendarScheme day = new CalendarScheme();
            day.year = year;
            day.month = month;
            day.day = d;
            day.currentDay = year == curYear && month == curMonth && d == curDay;
            Calendar mark = marks.get(day.toString());
            if (mark != null) {
                day.mergeScheme(mark);
            }
            monthView.days.add(day);
        }
        selected = monthView.days.get(year == curYear && month == curMonth ? curDay - 1 : 0);
        monthView.requestLayout();
        monthView.invalidate();
        if (notify && listener != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    void onDayClick(CalendarScheme day) {
        selected = day;
        monthView.invalidate();
        if (listener != null) {
            listener.onCalendarSelect(day, true);
        }
    }
}
