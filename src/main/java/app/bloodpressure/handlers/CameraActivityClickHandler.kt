/*
 * Handles clicks on the camera measurement page by a type fixed per instance. Type 0 closes the
 * activity and every other type opens the same result popup layout. Type 1 binds codes 4 and 5 and
 * the rest bind 12 and 13, so the ok and cancel buttons behave differently only through the codes
 * DialogWindowUtils.bindDialogButton receives.
 */
package app.bloodpressure.handlers

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import app.util.DialogWindowUtils

/**
 * BloodPressureTestNewCameraActivity 的点击处理器
 */
class CameraActivityClickHandler(
    private val activity: BloodPressureTestNewCameraActivity,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (type) {
            CALCULATE_CALCULATE_BACK_TYPE -> {
                activity.finish()
            }

            CALCULATE_CALCULATE_ADD_TYPE -> {
                val dialog = Dialog(this.activity, R.style.CustomDialog)
                val dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_result_popup, null)!!
                // Both buttons are looked up with safe calls, so a layout lacking either one still
                // shows the dialog, only without binding that button.
                dialogView.findViewById<View>(R.id.result_ok)?.let {
                    DialogWindowUtils.bindDialogButton(dialog, 4, it)
                }
                dialogView.findViewById<View>(R.id.result_cancel)?.let {
                    DialogWindowUtils.bindDialogButton(dialog, 5, it)
                }
                DialogWindowUtils.showDialogView(dialog, dialogView, true, true)
            }

            else -> {
                // Any type other than 0 and 1, for example 2, reaches this branch.
                val dialog = Dialog(this.activity, R.style.CustomDialog)
                val dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_result_popup, null)
                dialogView.findViewById<View>(R.id.result_ok)?.let {
                    DialogWindowUtils.bindDialogButton(dialog, 12, it)
                }
                dialogView.findViewById<View>(R.id.result_cancel)?.let {
                    DialogWindowUtils.bindDialogButton(dialog, 13, it)
                }
                DialogWindowUtils.showDialogView(dialog, dialogView, true, true)
            }
        }
    }

    companion object {
        const val CALCULATE_CALCULATE_BACK_TYPE: Int = 0
        const val CALCULATE_CALCULATE_ADD_TYPE: Int = 1
    }
}
