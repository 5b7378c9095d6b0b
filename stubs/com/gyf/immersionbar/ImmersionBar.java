// Stand-in for ImmersionBar (com.geyifeng.immersionbar, called through R8-renamed members): k(dark)
// dark status-bar icons, i(colorRes) status-bar colour, m(view) title bar padded below the status bar,
// l(view) view moved below it by its top margin, e() applies it all to the window; field k holds the
// parameters.
package com.gyf.immersionbar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.ArrayList;
import java.util.List;

public class ImmersionBar {
    public final BarParams k = new BarParams();
    private final Activity activity;
    private final List<View> titleBars = new ArrayList<>();
    private final List<View> marginTopViews = new ArrayList<>();
    // Views already moved, so a second e() does not move them again.
    private final List<View> applied = new ArrayList<>();

    public ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public ImmersionBar k(boolean darkFont) {
        k.statusBarDarkFont = darkFont;
        return this;
    }

    public ImmersionBar i(int colorRes) {
        k.a = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar m(View titleBar) {
        if (!titleBars.contains(titleBar)) {
            titleBars.add(titleBar);
        }
        return this;
    }

    public ImmersionBar l(View view) {
        if (!marginTopViews.contains(view)) {
            marginTopViews.add(view);
        }
        return this;
    }

    public void e() {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, k.i);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(k.a);
        if (k.e) {
            window.setNavigationBarColor(Color.BLACK);
        }
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(k.statusBarDarkFont);
        int statusBarHeight = statusBarHeight(activity.getResources());
        for (View view : titleBars) {
            if (!applied.contains(view)) {
                applied.add(view);
                // A fixed height grows by the status bar so the bar's own content keeps its room.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null && params.height > 0) {
                    params.height += statusBarHeight;
                    view.setLayoutParams(params);
                }
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                        view.getPaddingRight(), view.getPaddingBottom());
            }
        }
        for (View view : marginTopViews) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (!applied.contains(view) && params instanceof ViewGroup.MarginLayoutParams) {
                applied.add(view);
                ((ViewGroup.MarginLayoutParams) params).topMargin += statusBarHeight;
                view.setLayoutParams(params);
            }
        }
    }

    private static int statusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
