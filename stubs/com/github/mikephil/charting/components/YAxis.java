// Stand-in for MPAndroidChart's YAxis (called through R8-renamed fields): F = zero line drawn,
// K = label position as R8 stores the enum (ordinal + 1): 1 outside the chart, 2 inside.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public boolean F;
    public int K = 1;
}
