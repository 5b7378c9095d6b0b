// Stand-in for allen ShapeView's ShapeButton (com.allen.library.shape): a AppCompatButton drawn on
// the shape that the ShapeView XML attributes describe (shapeType, shapeSolidColor,
// shapeStrokeColor, shapeStrokeWidth, shapeCornersRadius).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import C0.c;

public final class ShapeButton extends AppCompatButton {
    private final c shapeBuilder = new c();

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeBuilder.init(this, attrs);
    }

    public c getShapeBuilder() {
        return shapeBuilder;
    }
}
