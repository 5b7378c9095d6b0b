// Stand-in for BRVAH's static BaseLoadMoreModule.loadMoreEnd$default (R8-renamed to t1.c.f): the
// last page arrived, the footer says so.
package t1;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class c {
    public static void f(BaseLoadMoreModule module) {
        module.loadMoreEnd(false);
    }
}
