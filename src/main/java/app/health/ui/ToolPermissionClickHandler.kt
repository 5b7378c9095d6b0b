/*
 * Dispatches tool-screen callbacks by mode. Modes 0, 2 and 4 treat the value as a number and
 * handle it as a result code; 1, 3 and every other mode treat it as a View and handle it as a
 * click. Each click calls AdLoader.show with a ToolItemClickAction and a result handler that both
 * lead to the same tool. Mode 1 pairs actions 2 and 0 for the flashlight, mode 3 pairs 5 and 2 for
 * the screen light, and the rest pair 6 and 4 for the glow stick.
 */
package app.health.ui

import android.view.View
import ads.AdLoader
import app.ui.DialogHelper
import com.ralterix.android.health.ui.activity.FlashLightActivity
import com.ralterix.android.health.ui.activity.GlowStickActivity
import com.ralterix.android.health.ui.activity.ScreenLightActivity
import com.ralterix.android.health.ui.fragment.ToolFragment

class ToolPermissionClickHandler(private val fragment: ToolFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // A value of the wrong type fails the cast with ClassCastException.
            0 -> onResult((value as Number).toInt())
            1 -> onClick(value as View)
            2 -> onResult((value as Number).toInt())
            3 -> onClick(value as View)
            4 -> onResult((value as Number).toInt())
            else -> onClick(value as View)
        }
    }

    fun onResult(resultCode: Int) {
        when (mode) {
            // Only -100 does anything, and any other code is ignored in every mode. The dialog's
            // mode 4 action goes through ActivityPermissionHelper before it starts the flashlight.
            0 -> if (resultCode == -100) {
                if (f0.a_2.n(fragment.requireContext(), "android.permission.CAMERA")) {
                    FlashLightActivity.start(fragment.requireContext())
                } else {
                    DialogHelper.showConfirmDialog(fragment.requireContext(), "权限提示", "打开闪光灯功能需要相机权限，请授予相机权限", ToolItemClickAction(fragment, 4))
                }
            }
            2 -> if (resultCode == -100) {
                ScreenLightActivity.start(fragment.requireContext())
            }
            else -> if (resultCode == -100) {
                GlowStickActivity.start(fragment.requireContext())
            }
        }
    }

    fun onClick(view: View) {
        when (mode) {
            1 -> AdLoader.show(2, fragment.requireActivity(), ToolItemClickAction(fragment, 2), ToolPermissionClickHandler(fragment, 0))
            3 -> AdLoader.show(2, fragment.requireActivity(), ToolItemClickAction(fragment, 5), ToolPermissionClickHandler(fragment, 2))
            else -> AdLoader.show(2, fragment.requireActivity(), ToolItemClickAction(fragment, 6), ToolPermissionClickHandler(fragment, 4))
        }
    }
}
