// Stand-in for BRVAH's OnItemChildClickListener (CymChad BaseRecyclerViewAdapterHelper): a tap on a
// child view registered with BaseQuickAdapter.addChildClickViewIds.
package r1;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
