// Stand-in for MPAndroidChart's ScatterData (under a renamed package); only the chart.provider
// interfaces name it.
package chartdata;

public abstract class ScatterData extends BaseChartData {
}
