/*
 * Click handler for the blood pressure record fragment whose action depends on the integer type.
 * Type 0 closes the fragment's record popup if it is open. Any other type passes the host activity
 * and a PermissionCallback bound to this fragment to ActivityPermissionHelper.request.
 */
package app.health.ui

import android.view.View
import app.health.callbacks.RecordPopupWindow
import util.ActivityPermissionHelper
import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment

class BloodPressureRecordClickListener(
    private val fragment: BloodPressureRecordFragment,
    private val type: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                val popupWindow =
                    fragment.popupLazy.value as RecordPopupWindow
                // The popup is dismissed only while it is showing, so a closed popup is left
                // alone.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss()
                }
            }

            else -> {
                ActivityPermissionHelper.request(
                    fragment.requireActivity(),
                    PermissionCallback(
                        fragment,
                        3,
                    ),
                )
            }
        }
    }
}
