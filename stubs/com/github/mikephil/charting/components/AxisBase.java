// Stand-in for MPAndroidChart's AxisBase (called through R8-renamed members): f = value
// formatter, g = grid line colour, i = axis line colour, q = granularity on, r = exactly the label
// count, s = grid lines drawn; f(max), g(min), h(granularity), i(label count), a() solid grid.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    public J1.c f;
    public int g = 0xFFA0A0A0;
    public int i = 0xFFA0A0A0;
    public boolean q;
    public boolean r;
    public boolean s = true;
    public int labelCount = 6;
    public float granularity = 1f;
    public Float maximum;
    public Float minimum;

    public AxisBase() {
        e = 0xFF000000;
    }

    public void f(float max) {
        maximum = max;
    }

    public void g(float min) {
        minimum = min;
    }

    public void h(float granularity) {
        this.granularity = granularity;
        q = true;
    }

    public void i(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    // The library's disableGridDashedLine; grid lines here are always drawn solid.
    public void a() {
    }

    public String label(float value) {
        return f != null ? f.a(value) : String.valueOf(value);
    }
}
