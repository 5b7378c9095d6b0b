// Stand-in for SmartRefreshLayout's OnRefreshListener (io.github.scwang90 refresh-layout-kernel,
// renamed g4.d_2 by R8): h(layout) is onRefresh, called when the user pulls the layout to refresh.
package g4;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface d_2 {
    void h(SmartRefreshLayout refreshLayout);
}
