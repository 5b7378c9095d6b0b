/*
 * Draws each month-view day cell as a heavily rounded square with centred text, through the
 * overrides j, h, i and g. The constructor prepares backgroundPaint, schemePaint, the half-size
 * and a baseline offset from l's font metrics. j reuses these objects on each call, measuring with
 * v and writing all text with l after recolouring it and backgroundPaint for the current cell. h
 * and i draw nothing.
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

public class CustomMonthView7 extends MonthView {
    public final Paint backgroundPaint = new Paint();
    /**
     * Scratch rectangle whose edges every j call rewrites.
     */
    public final RectF circleRect = new RectF();

    /**
     * 自定义的圆形背景半径
     */
    public final float circleRadius;
    /**
     * Outside the constructor, only its text size changes, copied from d in g.
     */
    public final Paint schemePaint = new Paint();
    /**
     * 纵轴（y）方向上的基线偏移量。
     */
    public final float textBaselineOffset;
    /**
     * Reused as getTextBounds output in j.
     */
    public final Rect textBounds;


    public CustomMonthView7(Context context) {
        super(context);
        Paint mTodayPaint = new Paint();
        Paint mLunarTextPaint = new Paint();
        Paint mSelectTextPaint = new Paint();
        textBounds = new Rect();

        // Defaults only, since j sets backgroundPaint's colour on every call.
        backgroundPaint.setTextSize(dpToPx(context, 8));
        backgroundPaint.setColor(0xffffffff);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setFakeBoldText(true);

        schemePaint.setColor(0xff489dff);
        schemePaint.setAntiAlias(true);
        schemePaint.setTextAlign(Paint.Align.CENTER);


        mSelectTextPaint.setAntiAlias(true);
        mSelectTextPaint.setStyle(Paint.Style.FILL);
        mSelectTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectTextPaint.setFakeBoldText(true);
        mSelectTextPaint.setColor(0xffffffff);

        mLunarTextPaint.setAntiAlias(true);
        mLunarTextPaint.setStyle(Paint.Style.FILL);
        mLunarTextPaint.setColor(0xffeaeaea);

        mTodayPaint.setAntiAlias(true);
        mTodayPaint.setStyle(Paint.Style.FILL);
        mTodayPaint.setTextAlign(Paint.Align.CENTER);
        mTodayPaint.setColor(0xffff0000);

        dpToPx(getContext(), 7);
        dpToPx(getContext(), 3);
        // Half the square's side in pixels; 14dp at density 2.75 gives 39.
        circleRadius = dpToPx(context, 14);
        Paint.FontMetrics metricsSelectText = mSelectTextPaint.getFontMetrics();
        float selectTextDescent = metricsSelectText.descent;
        float oneDpHeight = dpToPx(getContext(), 1);


        // Measured once from l at construction, so the offset follows l's text size at that moment
        // only.
        Paint.FontMetrics metricsChinaText = l.getFontMetrics();
        // (bottom - top)/2 - bottom centres l's text on the square's centre; top -40 and bottom 10
        // give 15.
        textBaselineOffset = (metricsChinaText.bottom - metricsChinaText.top) / 2 - metricsChinaText.bottom;


    }

    /**
     * dp转像素
     */
    public static int dpToPx(Context context, float dpValue) {
        // Scales by density and adds 0.5 before truncating; 7dp at density 1.5 gives 11.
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

        // Both offsets come from integer division of p and o.
        int cx = x + p / 2;
        int cy = y - (o / 6);
        Paint backgroundPaint = this.backgroundPaint;
        // Since l is shared by all cells, each branch below recolours it.
        Paint africanPeoplePaint = this.l;

        // Scheme cells use the scheme's colour and a fixed text colour. Others use w and the y
        // field, not the y parameter.
        if (hasScheme) {

            backgroundPaint.setColor(calendar.schemeColor);
            africanPeoplePaint.setColor(0xffffffff);

        } else {
            backgroundPaint.setColor(w);
            africanPeoplePaint.setColor(this.y);

        }
        String textDateNumber = String.valueOf(calendar.day);
        Paint sunAndMoonPaintText = this.v;

        Rect textBound = textBounds;
        float offsetXAxis;

        // v only measures; the bounds' negative top sets how high the square sits.
        sunAndMoonPaintText.getTextBounds(textDateNumber, 0, textDateNumber.length(), textBound);
        // Integer division first, so a top of -30 gives 7.
        offsetXAxis = Math.abs(textBound.top) / 4;

        // The square has side 2*circleRadius and is centred on cx and on cy + q - offsetXAxis; cx
        // 100 with radius 39 gives left 61 and right 139.
        circleRect.left = cx - circleRadius;
        circleRect.top = cy + q - offsetXAxis - circleRadius;
        circleRect.right = cx + circleRadius;
        circleRect.bottom = cy + q - offsetXAxis + circleRadius;

        // 100 px corner radii exceed the half-side at usual densities (39 px at density 2.75), so
        // the corners round as far as the square permits.
        canvas.drawRoundRect(circleRect, 100, 100, backgroundPaint);

        // Today shows the x field, or 今 if that is empty, in place of its number.
        if (calendar.currentDay) {
            float baseLine = circleRect.centerY() + textBaselineOffset;
            if (!TextUtils.isEmpty(this.x)) {
                canvas.drawText(this.x, (circleRect.left + circleRect.right) * 0.5f, baseLine, africanPeoplePaint);
            } else {
                canvas.drawText("今", (circleRect.left + circleRect.right) * 0.5f, baseLine, africanPeoplePaint);
            }
        } else {
            // Non-today cells draw their number with l on the same baseline as today's label.
            canvas.drawText(textDateNumber, (circleRect.left + circleRect.right) * 0.5f, circleRect.centerY() + textBaselineOffset, africanPeoplePaint);
        }


    }


    /**
     * Empty override, so h adds nothing.
     */
    @Override
    public final void h(Canvas canvas, CalendarScheme calendarScheme, int x, int y) {
    }

    /**
     * Empty override, so i adds nothing.
     */
    @Override
    public final void i(Canvas canvas, int x, int y) {
    }


    /**
     * Copies d's current text size into schemePaint whenever g runs.
     */
    @Override
    public final void g() {
        schemePaint.setTextSize(d.getTextSize());
        Math.min(p, o);
    }

}
