// Stand-in for allen ShapeView's ShapeRelativeLayout (com.allen.library.shape): a RelativeLayout
// drawn on the shape that the ShapeView XML attributes describe (shapeType, shapeSolidColor,
// shapeStrokeColor, shapeStrokeWidth, shapeCornersRadius).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import C0.c;

public final class ShapeRelativeLayout extends RelativeLayout {
    private final c shapeBuilder = new c();

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder.init(this, attrs);
    }

    public c getShapeBuilder() {
        return shapeBuilder;
    }
}
