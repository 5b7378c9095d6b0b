/*
 * Exposes a chart's data, maximum visible count and maximum highlight distance.
 */
package chart.provider;

import chartdata.ChartData;

public interface ChartDataProvider {

    ChartData getData();

    int getMaxVisibleCount();

    float getMaxHighlightDistance();
}
