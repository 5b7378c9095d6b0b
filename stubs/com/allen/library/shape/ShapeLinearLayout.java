// Stand-in for allen ShapeView's ShapeLinearLayout (com.allen.library.shape): a LinearLayout drawn
// on the shape that the ShapeView XML attributes describe (shapeType, shapeSolidColor,
// shapeStrokeColor, shapeStrokeWidth, shapeCornersRadius).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import C0.c;

public final class ShapeLinearLayout extends LinearLayout {
    private final c shapeBuilder = new c();

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder.init(this, attrs);
    }

    public c getShapeBuilder() {
        return shapeBuilder;
    }
}
