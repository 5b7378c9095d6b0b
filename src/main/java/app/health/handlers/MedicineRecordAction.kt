/*
 * Dispatches medicine-record screen actions by actionIndex. Index 0 asks for confirmation before
 * deleting a reminder, 1 opens the add-reminder screen, and any other value closes the activity.
 * Only the delete branch reads the parameter.
 */
package app.health.handlers

import android.content.Intent
import app.callbacks.MedicineRecordDeleteCallback
import app.ui.DialogHelper
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.ui.activity.MedicineRecordActivity

/**
 * MedicineRecordActivity 中的操作：删除用药提醒、添加用药提醒、关闭页面
 */
class MedicineRecordAction(
    private val activity: MedicineRecordActivity,
    private val actionIndex: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when(actionIndex) {
            // 位置0：删除用药提醒操作，先弹窗确认
            0 -> {
                // 参数为提醒ID（String类型）
                val reminderId = param as String
                // The cast above throws if the parameter is null or not a String; the delete
                // itself is handed to MedicineRecordDeleteCallback, given to the dialog as its
                // callback.
                DialogHelper.showConfirmDialog(
                    activity,
                    "是否删除用药提醒？",
                    null,
                    MedicineRecordDeleteCallback(6, activity, reminderId)
                )
            }

            // 位置1：添加用药提醒操作
            1 -> {
                activity.startActivity(Intent(activity, AddMedicineRecordActivity::class.java))
            }

            // 其他：关闭页面
            else -> activity.finish()
        }
    }
}
