/*
 * Dispatches medicine-record actions for the fragment by actionIndex. Index 0 asks for
 * confirmation and hands the delete to MedicineRecordDeleteCallback with the fragment as host. Any
 * other value passes a DecodeTask for this fragment to AdLoader.load along with the fragment's
 * activity.
 */
package app.health.handlers

import ads.AdLoader
import app.callbacks.MedicineRecordDeleteCallback
import app.tasks.DecodeTask
import app.ui.DialogHelper
import com.ralterix.android.health.ui.activity.MedicineRecordFragment

/**
 * MedicineRecordFragment 中的操作：删除用药提醒、经 AdLoader 执行任务
 */
class MedicineRecordFragmentAction(
    private val fragment: MedicineRecordFragment,
    private val actionIndex: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when(actionIndex) {
            // 位置0：删除用药提醒操作，先弹窗确认
            0 -> {
                // 参数为提醒ID（String类型）
                val reminderId = param as String
                // requireContext here and requireActivity below throw if the fragment is not
                // attached, so these actions must run only while it is added.
                DialogHelper.showConfirmDialog(
                    fragment.requireContext(),
                    "是否删除用药提醒？",
                    null,
                    MedicineRecordDeleteCallback(7, fragment, reminderId)
                )
            }

            // 其他：通过 AdLoader 执行任务
            else -> {
                AdLoader.load(
                    10,
                    fragment.requireActivity(),
                    DecodeTask(fragment, 12),
                    null,
                )
            }
        }
    }
}
