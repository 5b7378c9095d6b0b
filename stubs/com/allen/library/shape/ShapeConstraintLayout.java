// Stand-in for allen ShapeView's ShapeConstraintLayout (com.allen.library.shape): a
// ConstraintLayout drawn on the shape that the ShapeView XML attributes describe (shapeType,
// shapeSolidColor, shapeStrokeColor, shapeStrokeWidth, shapeCornersRadius).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import C0.c;

public final class ShapeConstraintLayout extends ConstraintLayout {
    private final c shapeBuilder = new c();

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder.init(this, attrs);
    }

    public c getShapeBuilder() {
        return shapeBuilder;
    }
}
