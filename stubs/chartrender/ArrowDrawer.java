// Stand-in for MPAndroidChart's IShapeRenderer (under a renamed package): draws one scatter point.
package chartrender;

import android.graphics.Canvas;
import android.graphics.Paint;

import chartdata.ScatterDataSet;

public interface ArrowDrawer {
    void drawArrow(Canvas canvas, ScatterDataSet dataSet, float x, float y, Paint paint);
}
