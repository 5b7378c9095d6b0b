// Stand-in for allen ShapeView's ShapeFrameLayout (com.allen.library.shape): a FrameLayout drawn on
// the shape that the ShapeView XML attributes describe (shapeType, shapeSolidColor,
// shapeStrokeColor, shapeStrokeWidth, shapeCornersRadius).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import C0.c;

public final class ShapeFrameLayout extends FrameLayout {
    private final c shapeBuilder = new c();

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder.init(this, attrs);
    }

    public c getShapeBuilder() {
        return shapeBuilder;
    }
}
