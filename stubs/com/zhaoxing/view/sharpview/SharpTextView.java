// Stand-in for SharpView's SharpTextView (com.zhaoxing.view.sharpview): a text view whose rounded
// background getRenderProxy() sets.
package com.zhaoxing.view.sharpview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import render.RenderProxy;

public final class SharpTextView extends AppCompatTextView {
    private final RenderProxy renderProxy = new RenderProxy(this);

    public SharpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RenderProxy getRenderProxy() {
        return renderProxy;
    }
}
