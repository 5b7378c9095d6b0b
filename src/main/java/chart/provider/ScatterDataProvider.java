/*
 * Gives a chart's scatter data along with its visible x range.
 */
package chart.provider;

import chartdata.ScatterData;

public interface ScatterDataProvider extends VisibleXRangeProvider {

    ScatterData getScatterData();
}
