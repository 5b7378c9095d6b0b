// Stand-in for allen ShapeView's ShapeTextView (com.allen.library.shape): a AppCompatTextView drawn
// on the shape that the ShapeView XML attributes describe (shapeType, shapeSolidColor,
// shapeStrokeColor, shapeStrokeWidth, shapeCornersRadius).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import C0.c;

public final class ShapeTextView extends AppCompatTextView {
    private final c shapeBuilder = new c();

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder.init(this, attrs);
    }

    public c getShapeBuilder() {
        return shapeBuilder;
    }
}
