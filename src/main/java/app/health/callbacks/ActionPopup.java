package app.health.callbacks;

import android.content.Context;
import android.widget.PopupWindow;

/** The popup ViewActionHandler kind 3 was written for; its action is lost from the first commit. */
public class ActionPopup extends PopupWindow {
    public ActionPopup(Context context) {
        super(context);
    }
}
