// Stand-in for MPAndroidChart's LineData under its R8-renamed name: a(set) adds a series.
package I1;

import chartdata.LineData;

public class l_2 extends LineData {
    public void a(m_2 set) {
        dataSets.add(set);
    }
}
