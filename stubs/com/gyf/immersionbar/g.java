// Stand-in for ImmersionBar under its R8 name g (com.geyifeng.immersionbar): the same bar; p(fragment)
// is ImmersionBar.with(fragment).
package com.gyf.immersionbar;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class g extends ImmersionBar {
    g(Activity activity) {
        super(activity);
    }

    public static g p(Fragment fragment) {
        return m_2.a.get(fragment, fragment.requireActivity());
    }
}
