// Stand-in for MPAndroidChart's XAxis (called through R8-renamed fields): F = label position as R8
// stores the enum (ordinal + 1): 1 top, 2 bottom, 3 both sides, 4 top inside, 5 bottom inside.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public int F = 1;
}
