/*
 * Runs one tool-screen action chosen by mode: opening the flashlight, screen light or glow stick
 * activity, or first passing through a permission step. Modes chain together. Mode 2 tests
 * f0.a_2.n with the CAMERA permission string; when that fails it shows a confirm dialog carrying a
 * mode 1 action. Mode 1 hands ActivityPermissionHelper a mode 0 action, and mode 0 starts the
 * flashlight.
 */
package app.health.ui

import util.ActivityPermissionHelper
import app.ui.DialogHelper
import com.ralterix.android.health.ui.activity.FlashLightActivity
import com.ralterix.android.health.ui.activity.GlowStickActivity
import com.ralterix.android.health.ui.activity.ScreenLightActivity
import com.ralterix.android.health.ui.fragment.ToolFragment

class ToolItemClickAction(private val fragment: ToolFragment, private val mode: Int) : () -> Unit {
    override fun invoke() {
        // Every mode, listed or not, ends in runAction, which branches on mode a second time.
        when (mode) {
            0 -> runAction()
            1 -> runAction()
            2 -> runAction()
            3 -> runAction()
            4 -> runAction()
            5 -> runAction()
            else -> runAction()
        }
    }

    fun runAction() {
        when (mode) {
            0 -> FlashLightActivity.start(fragment.requireContext())
            1 -> ActivityPermissionHelper.request(fragment.requireActivity(), ToolItemClickAction(fragment, 0))
            2 -> {
                if (f0.a_2.n(fragment.requireContext(), "android.permission.CAMERA")) {
                    FlashLightActivity.start(fragment.requireContext())
                } else {
                    DialogHelper.showConfirmDialog(fragment.requireContext(), "权限提示", "打开闪光灯功能需要相机权限，请授予相机权限", ToolItemClickAction(fragment, 1))
                }
            }
            3 -> FlashLightActivity.start(fragment.requireContext())
            // Works like mode 1, except the follow-up is mode 3, which also starts the flashlight.
            4 -> ActivityPermissionHelper.request(fragment.requireActivity(), ToolItemClickAction(fragment, 3))
            5 -> ScreenLightActivity.start(fragment.requireContext())
            else -> GlowStickActivity.start(fragment.requireContext())
        }
    }
}
