// Stand-in for MPAndroidChart's CandleData (under a renamed package); only the chart.provider
// interfaces name it.
package chartdata;

public abstract class CandleData extends BaseChartData {
}
