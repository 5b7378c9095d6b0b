// Stand-in for BRVAH's static BaseLoadMoreModule.loadMoreEnd$default under another name: the last
// page arrived, the footer says so.
package loadmore;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreHelper {
    public static void finish(BaseLoadMoreModule module) {
        module.loadMoreEnd(false);
    }
}
