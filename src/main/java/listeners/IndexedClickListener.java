package listeners;

import android.app.Activity;
import android.view.View;

/** Click listener whose action is chosen by index; 9 closes the screen (the back image). */
public final class IndexedClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int index;

    public IndexedClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 9) {
            activity.finish();
        }
    }
}
