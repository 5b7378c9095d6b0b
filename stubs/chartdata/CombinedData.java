// Stand-in for MPAndroidChart's CombinedData (under a renamed package); only the chart.provider
// interfaces name it.
package chartdata;

public abstract class CombinedData extends BaseChartData {
}
