// Stand-in for BRVAH's OnLoadMoreListener (CymChad BaseRecyclerViewAdapterHelper): asked for the
// next page by the load-more module.
package loadmore;

public interface LoadMoreListener {
    void onLoadMore();
}
