/*
 * Gives a chart's bar data along with its visible x range.
 */
package chart.provider;

import chartdata.BarData;

public interface BarDataProvider extends VisibleXRangeProvider {

    BarData getBarData();
}
