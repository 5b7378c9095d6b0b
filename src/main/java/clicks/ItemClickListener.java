/*
 * Click handler for one button of a GlucometerAdapter row, built per row and per button. It
 * forwards to the adapter's edit or delete callback as kind selects, and any kind other than 0
 * counts as delete.
 */
package clicks;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.adapter.GlucometerAdapter;

import items.GlucometerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A glucometer row's edit (kind 0) or delete (kind 1) button: hands the item and its position on. */
public final class ItemClickListener implements Function1<View, Unit> {
    public final GlucometerAdapter adapter;
    public final GlucometerItem item;
    public final BaseViewHolder holder;
    public final int kind;

    public ItemClickListener(GlucometerAdapter adapter, GlucometerItem item, BaseViewHolder holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        (kind == 0 ? adapter.onEditClick : adapter.onDeleteClick).invoke(item, holder.getBindingAdapterPosition());
        return Unit.INSTANCE;
    }
}
