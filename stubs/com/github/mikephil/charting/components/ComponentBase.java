// Stand-in for MPAndroidChart's ComponentBase (PhilJay MPAndroidChart, called through R8-renamed
// fields): a = enabled, e = text colour.
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean a = true;
    public int e = 0xFF000000;
}
