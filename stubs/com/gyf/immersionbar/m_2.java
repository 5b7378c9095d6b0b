// Stand-in for ImmersionBar's RequestManagerRetriever (com.geyifeng.immersionbar, renamed m_2 by R8):
// a.b(activity) is ImmersionBar.with(activity), one bar per activity or fragment until it is
// destroyed, so later calls build on earlier settings.
package com.gyf.immersionbar;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

public final class m_2 {
    public static final m_2 a = new m_2();
    private final Map<Object, g> bars = new HashMap<>();

    private m_2() {
    }

    public g b(Activity activity) {
        return get(activity, activity);
    }

    synchronized g get(Object owner, Activity activity) {
        g bar = bars.get(owner);
        if (bar == null) {
            bar = new g(activity);
            bars.put(owner, bar);
            if (owner instanceof LifecycleOwner) {
                ((LifecycleOwner) owner).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        remove(owner);
                    }
                });
            }
        }
        return bar;
    }

    private synchronized void remove(Object owner) {
        bars.remove(owner);
    }
}
