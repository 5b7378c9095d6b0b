// Stand-in for BRVAH's OnItemClickListener under its R8-renamed name (onItemClick = c).
package r1;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

@SuppressWarnings("rawtypes")
public interface b extends ItemClickListener {
    void c(BaseQuickAdapter adapter, View view, int position);

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        c(adapter, view, position);
    }
}
