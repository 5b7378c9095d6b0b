// Stand-in for MPAndroidChart's Legend: the series labels with their colours, drawn below the
// chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
