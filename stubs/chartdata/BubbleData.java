// Stand-in for MPAndroidChart's BubbleData (under a renamed package); only the chart.provider
// interfaces name it.
package chartdata;

public abstract class BubbleData extends BaseChartData {
}
