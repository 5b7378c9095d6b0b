// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (moved here by R8): its implementers load
// more through their list adapter, so only the refresh callback is declared.
package refresh;

public interface RefreshLoadMoreListener extends RefreshListener {
}
