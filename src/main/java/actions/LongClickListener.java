/*
 * Passes a long-pressed medicine record row's id to its adapter's long-click handler.
 */
package actions;

import android.view.View;

import com.ralterix.android.health.adapter.MedicineRecordAdAdapter;
import com.ralterix.android.repository.network.api.model.MedicineBean;

/** Long-press listener chosen by kind; 3 hands a medicine row's id to its adapter's handler. */
public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public LongClickListener(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Whatever kind holds, adapter must be a MedicineRecordAdAdapter and item a MedicineBean, or
     * the casts throw ClassCastException.
     */
    @Override
    public final boolean onLongClick(View view) {
        ((MedicineRecordAdAdapter) adapter).longClickHandler.invoke(((MedicineBean) item).getId());
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
