// Stand-in for MPAndroidChart's BarData (under a renamed package); only the chart.provider
// interfaces name it.
package chartdata;

public abstract class BarData extends BaseChartData {
}
