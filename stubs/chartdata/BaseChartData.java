// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleData (under a renamed package): the data
// of charts with x and y axes.
package chartdata;

public abstract class BaseChartData extends ChartData {
}
