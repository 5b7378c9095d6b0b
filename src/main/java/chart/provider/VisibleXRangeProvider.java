/*
 * Adds the lowest and highest visible x, and narrows getData to BaseChartData.
 */
package chart.provider;

import chartdata.BaseChartData;

public interface VisibleXRangeProvider extends ChartDataProvider {
    float getLowestVisibleX();

    float getHighestVisibleX();

    BaseChartData getData();
}
