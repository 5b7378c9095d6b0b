// Stand-in for ImmersionBar's BarParams (com.geyifeng.immersionbar, called through R8-renamed fields):
// what ImmersionBar.e() applies to the window.
package com.gyf.immersionbar;

import android.graphics.Color;

public final class BarParams {
    /** Status bar colour. */
    public int a = Color.TRANSPARENT;
    /** Whether the navigation bar is set too (black). */
    public boolean e = true;
    /** Whether the content fits below the status bar instead of drawing under it. */
    public boolean i;
    public boolean statusBarDarkFont;
}
