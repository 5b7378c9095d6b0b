package listeners;

import android.app.Dialog;
import android.view.View;

/** A click listener shared by several views, chosen by kind: 6 closes the dialog it was given. */
public final class SharedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public SharedClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 6) {
            ((Dialog) owner).dismiss();
        }
    }
}
