// Stand-in for SharpView's render proxy (com.zhaoxing.view.sharpview, moved here by R8): the colours of
// a SharpTextView's rounded background; update() draws them, a gradient when backgroundColors holds
// two or more.
package render;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class RenderProxy {
    public int backgroundColor;
    public int[] backgroundColors;
    private final View view;

    public RenderProxy(View view) {
        this.view = view;
    }

    public void update() {
        GradientDrawable drawable = new GradientDrawable();
        if (backgroundColors != null && backgroundColors.length > 1) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(backgroundColors);
        } else {
            drawable.setColor(backgroundColor);
        }
        // Corners as round as the view is high.
        drawable.setCornerRadius(view.getResources().getDisplayMetrics().density * 1000);
        view.setBackground(drawable);
    }
}
