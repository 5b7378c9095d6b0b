// Stand-in for MPAndroidChart's Description: the chart's caption, drawn at the bottom right.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String text = "Description Label";
}
