/*
 * Joins all five typed data providers and adds one combined data getter.
 */
package chart.provider;

import chartdata.CombinedData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {
    CombinedData getCombinedData();
}
