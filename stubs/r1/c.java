// Stand-in for BRVAH's OnLoadMoreListener under its R8-renamed name (onLoadMore = b).
package r1;

import loadmore.LoadMoreListener;

public interface c extends LoadMoreListener {
    void b();

    @Override
    default void onLoadMore() {
        b();
    }
}
