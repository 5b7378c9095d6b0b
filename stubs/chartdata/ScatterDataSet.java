// Stand-in for MPAndroidChart's ScatterDataSet (under a renamed package): the shape settings its
// shape renderers read.
package chartdata;

public class ScatterDataSet {
    public float shapeSize = 15f;
    public float shapeHoleWidth;
    // 1122867 (ColorTemplate.COLOR_NONE) leaves the hole unfilled.
    public int shapeHoleColor = 1122867;
}
