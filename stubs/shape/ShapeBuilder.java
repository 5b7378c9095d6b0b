// Stand-in for allen ShapeView's ShapeBuilder (com.allen.library, called through R8-renamed members):
// the view's background shape, read from the ShapeView XML attributes; callers change b (solid colour)
// or d (stroke colour) and call c(view) to draw it again.
package shape;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.ralterix.android.health.R;

public class ShapeBuilder {
    public int shapeType = GradientDrawable.RECTANGLE;
    /** Solid colour. */
    public int b;
    /** Stroke colour. */
    public int d;
    public int strokeWidth;
    public float cornersRadius;

    /** Reads the XML attributes and, when there are any, sets the background they describe. */
    public void init(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        shapeType = a.getInt(R.styleable.ShapeView_shapeType, 0) == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
        b = a.getColor(R.styleable.ShapeView_shapeSolidColor, 0);
        d = a.getColor(R.styleable.ShapeView_shapeStrokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
        cornersRadius = a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0);
        boolean styled = a.getIndexCount() > 0;
        a.recycle();
        // A view with no shape attributes keeps the background its layout gave it.
        if (styled) {
            c(view);
        }
    }

    public void c(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shapeType);
        drawable.setColor(b);
        drawable.setCornerRadius(cornersRadius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, d);
        }
        view.setBackground(drawable);
    }
}
