// Stand-in for the month view of a modified haibin CalendarView (com.haibin:calendarview, called
// through R8-renamed members): lays out the shown month in week rows, Sunday first, and draws each
// day through the subclass's hooks: i (before a cell), h (a marked cell), j (the cell's text).
// A tap on a day is handed to the CalendarView. Fields keep the names the subclasses use.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import calendar.CalendarScheme;

public abstract class MonthView extends View {
    // Text of the shown month's days.
    public final Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Text drawn on a day's cell; the subclass sets its colour per cell.
    public final Paint l = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The day number.
    public final Paint v = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Cell background colour of a day without a mark.
    public int w;
    // Text colour of a day without a mark.
    public int y;
    // Label shown on today instead of its number; null lets the subclass choose.
    public String x;
    // Cell height and width.
    public int o;
    public int p;
    // Text baseline within a cell.
    public float q;

    CalendarView calendarView;
    final List<CalendarScheme> days = new ArrayList<>();
    // Empty cells before the 1st, Sunday first.
    int offset;

    public MonthView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{d, l, v}) {
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }

    /** Text of day calendar in the cell whose top left is (x, y). */
    public abstract void j(Canvas canvas, CalendarScheme calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Mark of a day that has one, drawn before its text. */
    public abstract void h(Canvas canvas, CalendarScheme calendar, int x, int y);

    /** Called before each cell is drawn. */
    public abstract void i(Canvas canvas, int x, int y);

    /** Called once the cell size is known. */
    public void g() {
    }

    int rows() {
        return (offset + days.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows() * o + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        p = (width - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics metrics = d.getFontMetrics();
        q = o / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        g();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CalendarScheme selected = calendarView.selected;
        for (int n = 0; n < days.size(); n++) {
            CalendarScheme day = days.get(n);
            int x = (offset + n) % 7 * p + getPaddingLeft();
            int y = (offset + n) / 7 * o + getPaddingTop();
            i(canvas, x, y);
            boolean hasScheme = day.hasScheme();
            if (hasScheme) {
                h(canvas, day, x, y);
            }
            j(canvas, day, x, y, hasScheme, day == selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && p > 0 && o > 0) {
            int column = (int) ((event.getX() - getPaddingLeft()) / p);
            int row = (int) ((event.getY() - getPaddingTop()) / o);
            int n = row * 7 + column - offset;
            if (column >= 0 && column < 7 && n >= 0 && n < days.size()) {
                performClick();
                calendarView.onDayClick(days.get(n));
            }
        }
        return true;
    }
}
