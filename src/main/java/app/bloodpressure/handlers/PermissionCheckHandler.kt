/*
 * Handles the start button on the test fragment by opening the camera page at once when camera
 * permission is held, and otherwise showing a permission explanation dialog. The navigation itself
 * is delegated to FragmentSettingsClickListener, which the dialog path wraps in
 * CameraRequestCallback for its set button.
 */
package app.bloodpressure.handlers

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import callbacks.CameraRequestCallback
import com.bumptech.glide.e
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewFragment
import app.util.DialogWindowUtils
import helpers.PermissionHelper

/**
 * BloodPressureTestNewFragment 的点击处理器
 * 检查相机权限后打开测量相机页
 */
class PermissionCheckHandler(
    private val fragment: BloodPressureTestNewFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        // Type 1 picks the listener's camera branch, since type 0 would open the app details
        // settings instead.
        val cameraStarter = FragmentSettingsClickListener(this.fragment, 1)

        if (PermissionHelper.hasPermission(this.fragment.requireContext(), "android.permission.CAMERA")) {
            cameraStarter.invoke()
        } else {
            val pressureSPermissionCallback = CameraRequestCallback(11, this.fragment, cameraStarter)
            val dialog = Dialog(this.fragment.requireContext(), R.style.CustomDialog)
            val dialogView = LayoutInflater.from(this.fragment.requireContext()).inflate(R.layout.dialog_permissions_popup, null)

            dialogView.findViewById<View>(R.id.permission_set_button)?.let {
                // Listener type 2 dismisses the dialog before running the callback and forces it
                // with !!, which the non-null callback built above satisfies.
                e.F(it, DialogDismissListener(dialog, pressureSPermissionCallback, 2))
            }

            dialogView.findViewById<View>(R.id.permission_cancel)?.let {
                DialogWindowUtils.bindDialogButton(dialog, 7, it)
            }

            // A third view, parameter_image, is bound as well, with its own code.
            dialogView.findViewById<View>(R.id.parameter_image)?.let {
                DialogWindowUtils.bindDialogButton(dialog, 8, it)
            }

            DialogWindowUtils.showDialogView(dialog, dialogView, true, true)
        }
    }
}
