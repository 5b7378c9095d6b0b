// Stand-in for SmartRefreshLayout's OnRefreshListener under its real method name (moved here by R8):
// the same listener as g4.d_2, so a SmartRefreshLayout takes either.
package refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import g4.d_2;

public interface RefreshListener extends d_2 {
    void onRefresh(SmartRefreshLayout refreshLayout);

    @Override
    default void h(SmartRefreshLayout refreshLayout) {
        onRefresh(refreshLayout);
    }
}
