/*
 * Gives a chart's bubble data along with its visible x range.
 */
package chart.provider;

import chartdata.BubbleData;

public interface BubbleDataProvider extends VisibleXRangeProvider {

    BubbleData getBubbleData();
}
