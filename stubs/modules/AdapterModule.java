// Stand-in for BRVAH's LoadMoreModule marker (CymChad BaseRecyclerViewAdapterHelper, R8-renamed):
// an adapter that implements it gets a load-more module (BaseQuickAdapter.j()).
package modules;

public interface AdapterModule {
}
