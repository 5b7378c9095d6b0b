// Stand-in for BRVAH's OnItemClickListener (CymChad BaseRecyclerViewAdapterHelper): a tap on a row.
package r1;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
