/*
 * Handles the two row actions of the glucometer list. One opens the device screen and the other
 * removes the row from the adapter's data.
 */
package app.health.handlers;

import android.content.Intent;

import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity;
import com.ralterix.android.health.ui.activity.GlucometerActivity;

import java.util.ArrayList;
import java.util.List;

import functions.SuspendFunction2;
import items.GlucometerItem;
import kotlin.Unit;

/**
 * GlucometerAdapter's row actions (item, position): kind 0 (edit) searches for and connects that
 * glucometer again; kind 1 (delete) takes it off the list.
 */
public final class GlucometerCallbacks implements SuspendFunction2 {
    public final GlucometerActivity activity;
    public final int kind;

    public GlucometerCallbacks(GlucometerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object position) {
        if (kind == 0) {
            activity.startActivity(new Intent(activity, BloodSugarDeviceActivity.class));
        } else {
            // A copy of the data is edited and handed to setList, so the adapter receives a new
            // list. remove drops the first entry equal to item, and nothing changes when item is
            // absent.
            List<GlucometerItem> list = new ArrayList<>(activity.adapter.getData());
            list.remove((GlucometerItem) item);
            activity.adapter.setList(list);
        }
        return Unit.INSTANCE;
    }
}
