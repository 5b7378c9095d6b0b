// Stand-in for MPAndroidChart's Entry (PhilJay MPAndroidChart, called through R8-renamed fields):
// one point, c = x and a = y.
package com.github.mikephil.charting.data;

public class Entry {
    public float c;
    public float a;
}
