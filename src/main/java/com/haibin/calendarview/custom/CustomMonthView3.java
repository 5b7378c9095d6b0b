/*
 * Draws each month-view day cell as a rounded square with either today's label or the day number
 * centred inside it. The constructor fixes backgroundPaint, the square's half-size and a baseline
 * offset from l's font metrics. j recolours the shared paints l and backgroundPaint per cell,
 * measures the number with v to place the square, and writes all text with l. h and i are empty.
 */
package com.haibin.calendarview.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.haibin.calendarview.MonthView;

import calendar.CalendarScheme;

public class CustomMonthView3 extends MonthView {
    public final Paint backgroundPaint = new Paint();
    /**
     * Shared scratch rectangle, overwritten by every j call with the current cell's square.
     */
    public final RectF circleRect = new RectF();


    /**
     * Output buffer for getTextBounds, reused by every j call.
     */
    public final Rect textBounds = new Rect();

    /**
     * 自定义的圆形背景半径
     */
    public final float circleRadius;


    /**
     * 纵轴（y）方向上的基线偏移量。
     */
    public final float textBaselineOffset;


    public CustomMonthView3(Context context) {
        super(context);

        // These settings are defaults only: j sets backgroundPaint's colour before each fill.
        backgroundPaint.setTextSize(dpToPx(context, 8));
        backgroundPaint.setColor(0xffffffff);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setFakeBoldText(true);

        // Half the square's side in pixels; 14dp is 28 px at density 2.
        circleRadius = dpToPx(context, 14);

        // Taken once from l, so the offset stays tied to l's text size at construction.
        Paint.FontMetrics metricsChinaText = l.getFontMetrics();
        // (bottom - top)/2 - bottom, added to a centre y, gives the baseline that centres l's
        // text; top -40 and bottom 10 give 15.
        textBaselineOffset = (metricsChinaText.bottom - metricsChinaText.top) / 2 - metricsChinaText.bottom;


    }

    /**
     * dp转像素
     */
    public static int dpToPx(Context context, float dpValue) {
        // Density scaling with +0.5 before the int cast, so non-negative values round to nearest;
        // 5dp at density 2.75 is 13.75 + 0.5 = 14.25, which becomes 14.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否有标记
     * @param isSelected 是否选中
     */
    @Override
    public final void j(Canvas canvas, CalendarScheme calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // Integer arithmetic: half of p and a sixth of o are truncated before the addition and
        // subtraction.
        int cx = x + p / 2;
        int cy = y - (o / 6);
        Paint backgroundPaint = this.backgroundPaint;
        Paint africanPeoplePaint = this.l;

        // Both paints are set in each branch, because the same objects serve every cell. The y
        // field here is this.y, not the parameter.
        if (hasScheme) {
            africanPeoplePaint.setColor(0xffffffff);
            backgroundPaint.setColor(calendar.schemeColor);
        } else {
            africanPeoplePaint.setColor(this.y);
            backgroundPaint.setColor(w);
        }
        String textDateNumber = String.valueOf(calendar.day);
        Paint sunAndMoonPaintText = this.v;

        sunAndMoonPaintText.getTextBounds(textDateNumber, 0, textDateNumber.length(), textBounds);
        // Integer division before widening: a bounds top of -30 gives 7.
        float offsetXAxis = Math.abs(textBounds.top) / 4;

        // A square of side 2*circleRadius around cx horizontally and cy + q - offsetXAxis
        // vertically.
        circleRect.left = cx - circleRadius;
        circleRect.top = cy + q - offsetXAxis - circleRadius;
        circleRect.right = cx + circleRadius;
        circleRect.bottom = cy + q - offsetXAxis + circleRadius;

        // Computed once before the branch, since today's label and the day number share this
        // baseline.
        float textDrawPositionYAxis = circleRect.centerY() + textBaselineOffset;

        // Corner radii are 5dp converted on each call, so the rounding scales with density.
        canvas.drawRoundRect(circleRect, dpToPx(getContext(),5), dpToPx(getContext(),5), backgroundPaint);

        // Today shows the x field if it is non-empty, otherwise 今, in place of the day number.
        if (calendar.currentDay) {
            if (!TextUtils.isEmpty(this.x)) {
                canvas.drawText(this.x, (circleRect.left + circleRect.right) * 0.5f, textDrawPositionYAxis, africanPeoplePaint);
            } else {
                canvas.drawText("今", (circleRect.left + circleRect.right) * 0.5f, textDrawPositionYAxis, africanPeoplePaint);
            }
        } else {
            canvas.drawText(textDateNumber, (circleRect.left + circleRect.right) * 0.5f, textDrawPositionYAxis, africanPeoplePaint);

        }

    }


    /**
     * Empty override, so nothing is drawn for h.
     */
    @Override
    public final void h(Canvas canvas, CalendarScheme calendarScheme, int x, int y) {
    }

    /**
     * Empty override, so nothing is drawn for i.
     */
    @Override
    public final void i(Canvas canvas, int x, int y) {
    }
}
