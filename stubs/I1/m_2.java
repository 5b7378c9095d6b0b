// Stand-in for MPAndroidChart's LineDataSet under its R8-renamed name: a labelled series of points
// and how it is drawn. e = line colour, f = circle colour, g = circle radius (dp), h = solid line,
// x = value text size (px), A = value text colour, z = line width (dp), t = circle hole colour.
package I1;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final String label;
    public final List<Entry> entries;
    public int color = 0xFF8CEAFF;
    public int circleColor = 0xFF8CEAFF;
    public float circleRadius = 4f;
    public float x = 17f;
    public int A = 0xFF000000;
    public float z = 1f;
    public int t = 0xFFFFFFFF;

    public m_2(String label, List<Entry> entries) {
        this.label = label;
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public void e(int color) {
        this.color = color;
    }

    public void f(int color) {
        circleColor = color;
    }

    public void g(float radius) {
        circleRadius = radius;
    }

    // The library's disableDashedLine; lines here are always drawn solid.
    public void h() {
    }
}
