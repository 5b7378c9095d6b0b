package app.health.callbacks;

import android.widget.PopupWindow;

/** The record list's filter popup under the name BloodPressureRecordClickListener casts to (BloodPressureFilterPopup). */
public abstract class RecordPopupWindow extends PopupWindow {
}
