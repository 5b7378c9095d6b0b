// Stand-in for MPAndroidChart's ChartData (PhilJay MPAndroidChart, under a renamed package): the
// data a chart shows.
package chartdata;

public abstract class ChartData {
}
