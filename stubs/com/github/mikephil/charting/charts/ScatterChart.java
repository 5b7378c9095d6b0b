// Stand-in for MPAndroidChart's ScatterChart (PhilJay MPAndroidChart, called through R8-renamed
// members): holds its data, axes, legend and description and draws them plainly. Each line series
// is drawn as its points joined by a line, with circles and value labels; l(scaleX, scaleY, x, y)
// zooms (a scale below 1 is kept at 1), and with touch and drag on, a zoomed chart pans sideways.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import I1.m_2;
import chartdata.ChartData;
import chartdata.LineData;

import static chartutil.ChartUtils.convertDpToPixel;

public class ScatterChart extends View {
    // Paint of the text shown while there is no data.
    public final Paint h = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private String noDataText = "No chart data available.";
    private ChartData data;
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean scaleEnabled = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private float zoomX = 1f;
    private float zoomY = 1f;
    // Share of the x range scrolled past on the left, 0 .. 1 - 1 / zoomX.
    private float pan;
    private float lastTouchX;

    public ScatterChart(Context context) {
        this(context, null);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        h.setColor(0xFFF7BD33);
        h.setTextAlign(Paint.Align.CENTER);
        h.setTextSize(convertDpToPixel(12f));
        paint.setTextSize(convertDpToPixel(10f));
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        h.setColor(color);
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public ChartData getData() {
        return data;
    }

    public void setData(ChartData data) {
        this.data = data;
        invalidate();
    }

    /** Multiplies the zoom by scaleX and scaleY; the zoom never goes below 1. */
    public void l(float scaleX, float scaleY, float x, float y) {
        // The x and y pivot are ignored, and the value at the left edge stays put while zooming.
        // MPAndroidChart zooms around the pixel point x, y.
        zoomX = Math.max(1f, zoomX * scaleX);
        zoomY = Math.max(1f, zoomY * scaleY);
        pan = Math.min(pan, 1f - 1f / zoomX);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !dragEnabled || !scaleEnabled && zoomX == 1f) {
            return false;
        }
        // Only one-finger sideways dragging is followed. MPAndroidChart also pans vertically,
        // pinch-zooms, zooms on double tap and highlights the touched value.
        if (event.getAction() == MotionEvent.ACTION_MOVE && getWidth() > 0) {
            pan -= (event.getX() - lastTouchX) / getWidth() / zoomX;
            pan = Math.max(0f, Math.min(pan, 1f - 1f / zoomX));
            invalidate();
        }
        lastTouchX = event.getX();
        return true;
    }

    /**
     * Data that is not a LineData, or whose series hold no entries, shows the no-data text.
     * MPAndroidChart shows that text only while the data is null and otherwise draws empty axes.
     */
    private boolean isEmpty() {
        if (!(data instanceof LineData)) {
            return true;
        }
        for (m_2 set : ((LineData) data).dataSets) {
            if (!set.entries.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, h);
            return;
        }
        // Each series is drawn as a line chart: points joined by lines, with ringed circles.
        // MPAndroidChart's ScatterChart draws a separate shape at each point with no connecting
        // line.
        LineData lines = (LineData) data;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (m_2 set : lines.dataSets) {
            for (Entry entry : set.entries) {
                xMin = Math.min(xMin, entry.c);
                xMax = Math.max(xMax, entry.c);
                yMin = Math.min(yMin, entry.a);
                yMax = Math.max(yMax, entry.a);
            }
        }
        if (axisLeft.minimum != null) {
            yMin = axisLeft.minimum;
        }
        if (axisLeft.maximum != null) {
            yMax = axisLeft.maximum;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        // The y range runs straight from the lowest to the highest value, or to the set axis
        // limits. By default MPAndroidChart's y axis adds 10 % of the range above and below any
        // limit that is not set.
        float ySpan = (yMax - yMin) / zoomY;
        float xSpan = Math.max(xMax - xMin, 1f) / zoomX;
        float xStart = xMin + pan * Math.max(xMax - xMin, 1f);
        float textHeight = paint.getFontSpacing();
        float pad = convertDpToPixel(8f);
        RectF content = new RectF(pad, pad, getWidth() - pad, getHeight() - pad);
        if (legend.a) {
            content.bottom -= textHeight + pad;
        }
        boolean xLabelsTop = xAxis.F == 1 || xAxis.F == 4;
        if (xAxis.a && xAxis.F < 4) {
            if (xLabelsTop) {
                content.top += textHeight;
            } else {
                content.bottom -= textHeight;
            }
        }
        if (axisLeft.a && axisLeft.K == 1) {
            content.left += paint.measureText(axisLeft.label(yMax)) + pad;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        // Y axis: labels and grid lines
        if (axisLeft.a) {
            // Only the left axis is drawn. The right axis can be set up through getAxisRight but
            // is never drawn, while MPAndroidChart draws both y axes by default.
            int count = axisLeft.labelCount;
            float interval = axisLeft.r ? ySpan / (count - 1) : ySpan / count;
            if (axisLeft.q && !axisLeft.r) {
                interval = (float) Math.ceil(interval / axisLeft.granularity) * axisLeft.granularity;
            }
            float first = axisLeft.r ? yMin : (float) Math.ceil(yMin / interval) * interval;
            paint.setTextAlign(axisLeft.K == 1 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (int n = 0; n < count && first + n * interval <= yMin + ySpan + 1e-3f; n++) {
                float value = first + n * interval;
                float py = content.bottom - (value - yMin) / ySpan * content.height();
                if (axisLeft.s) {
                    paint.setColor(axisLeft.g);
                    canvas.drawLine(content.left, py, content.right, py, paint);
                }
                paint.setColor(axisLeft.e);
                float px = axisLeft.K == 1 ? content.left - pad / 2 : content.left + pad / 2;
                canvas.drawText(axisLeft.label(value), px, py + textHeight / 3, paint);
            }
            if (axisLeft.F && yMin < 0 && yMin + ySpan > 0) {
                float py = content.bottom + yMin / ySpan * content.height();
                paint.setColor(0xFF808080);
                canvas.drawLine(content.left, py, content.right, py, paint);
            }
        }
        // X axis: axis line, labels and grid lines
        if (xAxis.a) {
            float axisY = xLabelsTop ? content.top : content.bottom;
            paint.setColor(xAxis.i);
            canvas.drawLine(content.left, axisY, content.right, axisY, paint);
            float step = xAxis.granularity;
            if (!xAxis.q || xSpan / step > xAxis.labelCount) {
                step = Math.max(step, (float) Math.ceil(xSpan / xAxis.labelCount));
            }
            paint.setTextAlign(Paint.Align.CENTER);
            for (float value = (float) Math.ceil(xStart / step) * step; value <= xStart + xSpan + 1e-3f; value += step) {
                float px = content.left + (value - xStart) / xSpan * content.width();
                if (xAxis.s) {
                    paint.setColor(xAxis.g);
                    canvas.drawLine(px, content.top, px, content.bottom, paint);
                }
                paint.setColor(xAxis.e);
                float py = xLabelsTop == (xAxis.F < 4) ? axisY - pad / 4 : axisY + textHeight;
                canvas.drawText(xAxis.label(value), px, py, paint);
            }
        }
        // Series: line, circles and values, clipped to the content area
        canvas.save();
        canvas.clipRect(content.left - pad, content.top - pad, content.right + pad, content.bottom + pad);
        for (m_2 set : lines.dataSets) {
            float lastX = 0, lastY = 0;
            for (int n = 0; n < set.entries.size(); n++) {
                Entry entry = set.entries.get(n);
                float px = content.left + (entry.c - xStart) / xSpan * content.width();
                float py = content.bottom - (entry.a - yMin) / ySpan * content.height();
                if (n > 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(convertDpToPixel(set.z));
                    paint.setColor(set.color);
                    canvas.drawLine(lastX, lastY, px, py, paint);
                }
                lastX = px;
                lastY = py;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            float radius = convertDpToPixel(set.circleRadius);
            for (Entry entry : set.entries) {
                float px = content.left + (entry.c - xStart) / xSpan * content.width();
                float py = content.bottom - (entry.a - yMin) / ySpan * content.height();
                paint.setColor(set.circleColor);
                canvas.drawCircle(px, py, radius, paint);
                paint.setColor(set.t);
                canvas.drawCircle(px, py, radius / 2, paint);
                paint.setColor(set.A);
                float textSize = paint.getTextSize();
                paint.setTextSize(set.x);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.valueOf(entry.a), px, py - radius - pad / 2, paint);
                paint.setTextSize(textSize);
            }
        }
        canvas.restore();
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF000000);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        // Legend: a colour square and the label of each series
        float bottom = getHeight() - pad;
        if (legend.a) {
            float px = pad;
            paint.setTextAlign(Paint.Align.LEFT);
            for (m_2 set : lines.dataSets) {
                paint.setColor(set.color);
                canvas.drawRect(px, bottom - textHeight * 0.7f, px + textHeight * 0.7f, bottom, paint);
                px += textHeight;
                paint.setColor(legend.e);
                canvas.drawText(set.label, px, bottom, paint);
                px += paint.measureText(set.label) + pad * 2;
            }
        }
        if (description.a) {
            paint.setColor(description.e);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.text, getWidth() - pad, bottom, paint);
        }
    }
}
