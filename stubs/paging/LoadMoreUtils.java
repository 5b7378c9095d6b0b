// Stand-in for BRVAH's static BaseLoadMoreModule.loadMoreEnd$default under another name: the last
// page arrived, the footer says so.
package paging;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreUtils {
    public static void showEnd(BaseLoadMoreModule module) {
        module.loadMoreEnd(false);
    }
}
