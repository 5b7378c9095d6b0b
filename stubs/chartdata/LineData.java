// Stand-in for MPAndroidChart's LineData (under a renamed package): the line series a chart shows.
package chartdata;

import I1.m_2;

import java.util.ArrayList;
import java.util.List;

public class LineData extends BaseChartData {
    public final List<m_2> dataSets = new ArrayList<>();
}
