/*
 * Handles clicks on the blood pressure test screen by actionIndex. Index 0 closes the activity,
 * and 1 shows an instruction image in a dialog. Any other value switches the start area for the
 * result area and launches the test timer on the IO dispatcher in the activity's lifecycle scope,
 * so the timer is cancelled when the activity is destroyed.
 */
package app.health.handlers

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.DialogWindowUtils
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.BloodPressureTestActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * BloodPressureTestActivity 的点击事件：关闭、显示说明图片对话框、开始检测
 */
class BloodPressureTestClickAction(
    private val activity: BloodPressureTestActivity,
    private val actionIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when(actionIndex) {
            // 位置0：关闭按钮点击事件
            0 -> activity.finish()

            // 位置1：说明按钮点击事件 - 显示血压测试说明图片对话框
            1 -> {
                val dialog = Dialog(activity, R.style.corner_corner_dialog)
                val view = LayoutInflater.from(activity).inflate(R.layout.blood_pressure_test_image_dialog, null)
                // setupDialogView is only applied if the inflated layout contains ivImage, but the
                // dialog is shown either way.
                view.findViewById<View>(R.id.ivImage)?.let {
                    DialogWindowUtils.setupDialogView(dialog, 0, it)
                }
                DialogWindowUtils.showDialog(dialog, view, true, true)
            }

            // 其他：开始检测
            else -> {
                val binding = activity.mDataBinding

                // 隐藏开始区域
                com.bumptech.glide.e.A(binding.mustStartViewAny)
                // 显示结果区域
                binding.mustResultViewAny.visibility = View.VISIBLE

                // 在 IO 线程中启动血压测试协程
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    BloodPressureTestTimer(binding).start()
                }
            }
        }
    }
}
