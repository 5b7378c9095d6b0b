/*
 * Gives a chart's candle data along with its visible x range.
 */
package chart.provider;

import chartdata.CandleData;

public interface CandleDataProvider extends VisibleXRangeProvider {
    CandleData getCandleData();
}
