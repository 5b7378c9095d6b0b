/*
 * Routes clicks on the blood pressure test screen by a type fixed when the handler is built, so
 * one instance serves one button. Type 0 closes the activity and type 1 shows the result popup.
 * Any other value opens the camera measurement page, first showing a permission dialog when camera
 * permission is missing. Dialog buttons are wired through DialogWindowUtils or e.F, and the
 * permission path passes the camera launch to CameraRequestCallback.
 */
package app.bloodpressure.handlers

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import callbacks.CameraRequestCallback
import com.bumptech.glide.e
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import app.util.DialogWindowUtils
import helpers.PermissionHelper

/**
 * BloodPressureTestNewActivity 的点击处理器
 */
class BloodPressureTestClickHandler(
    private val activity: BloodPressureTestNewActivity,
    private val type: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (type) {
            CALCULATE_CALCULATE_BACK_TYPE -> {
                activity.finish()
            }

            CALCULATE_CALCULATE_ADD_TYPE -> {
                showResultPopup()
            }

            else -> {
                // Every type other than 0 and 1 lands here, so a new button type needs its own
                // branch above this one.
                showPermissionPopup()
            }
        }
    }

    private fun showPermissionPopup() {
        // The same lambda runs directly when permission is held and is handed to
        // CameraRequestCallback otherwise, so both paths open the camera page the same way.
        val startCamera: () -> Unit = {
            this.activity.startActivity(Intent(this.activity, BloodPressureTestNewCameraActivity::class.java))
        }
        // 已有相机权限时直接启动，否则先弹出权限说明对话框
        if (PermissionHelper.hasPermission(this.activity, "android.permission.CAMERA")) {
            startCamera()
        } else {
            val pressureGPermissionCallback = CameraRequestCallback(9, this.activity, startCamera)
            val dialog = Dialog(this.activity, R.style.CustomDialog)
            val dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_permissions_popup, null)!!
            dialogView.findViewById<View>(R.id.permission_set_button)?.let {
                // Listener type 0 dismisses the dialog before invoking the callback and forces it
                // with !!, so the non-null callback built above is required here.
                e.F(it, DialogDismissListener(dialog, pressureGPermissionCallback, 0))
            }
            dialogView.findViewById<View>(R.id.permission_cancel)?.let {
                DialogWindowUtils.bindDialogButton(dialog, 3, it)
            }
            DialogWindowUtils.showDialogView(dialog, dialogView, true, true)
        }
    }

    private fun showResultPopup() {
        val dialog = Dialog(this.activity, R.style.CustomDialog)
        val dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_result_popup, null)
        dialogView.findViewById<View>(R.id.result_ok)?.let {
            DialogWindowUtils.bindDialogButton(dialog, 1, it)
        }
        dialogView.findViewById<View>(R.id.result_cancel)?.let {
            DialogWindowUtils.bindDialogButton(dialog, 2, it)
        }
        DialogWindowUtils.showDialogView(dialog, dialogView, true, true)
    }

    companion object {
        const val CALCULATE_CALCULATE_BACK_TYPE: Int = 0
        const val CALCULATE_CALCULATE_ADD_TYPE: Int = 1
    }
}
