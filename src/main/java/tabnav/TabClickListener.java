package tabnav;

import android.view.View;

import com.ralterix.android.health.views.tablayout.CustomItemLayout;

/** Click on the tab at index: checks it, which shows its page. */
public final class TabClickListener implements View.OnClickListener {
    public final CustomItemLayout itemLayout;
    public final int index;

    public TabClickListener(CustomItemLayout itemLayout, int index) {
        this.itemLayout = itemLayout;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        itemLayout.setSelect(index);
    }
}
