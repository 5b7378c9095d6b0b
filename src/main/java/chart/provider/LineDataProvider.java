/*
 * Gives a chart's line data along with its visible x range.
 */
package chart.provider;

import chartdata.LineData;

public interface LineDataProvider extends VisibleXRangeProvider {

    LineData getLineData();
}
