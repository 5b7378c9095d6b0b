/*
 * Loads a blood pressure record list for export and then decides what happens: a toast when no
 * filter time is chosen or the list is empty, the VIP benefits dialog for non-VIP users, otherwise
 * the fragment's export.
 */
package app.health.ui

import com.ralterix.android.repository.ResultWrapper as apiresult
import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.health.ui.fragment.HistoryFragment
import util.ToastUtils

class HistoryExportLoader(
    private val fragment: HistoryFragment,
    private val params: HashMap<String, Any>,
){

    suspend fun export(){
        // The list is fetched with params before any check, and the filter and emptiness checks
        // run only after a Success.
        val result = fragment.bloodPressureViewModel.getBloodPressureList(params)
        
        when (result) {
            is apiresult.Success -> {
                val pagedResponse = result.data
                val exportRecords = pagedResponse.list
                
                // A filter type of -1 stops the export with a toast before the list is even looked
                // at.
                if (fragment.bloodPressureFilterType == -1) {
                    ToastUtils.showToast(fragment, "请选择要导出的筛选时间")
                    return
                }
                
                if (exportRecords.isEmpty()) {
                    ToastUtils.showToast(fragment, "当前没有可导出的记录！")
                    return
                }

                // The dialog gets HistoryFragmentAction kinds 5 and 6 as its two actions, and
                // nothing is exported from here for non-VIP users.
                if (!with(HistoryFragment) { fragment.isVipUser() }) {
                    VipBenefitsDialog(
                        fragment.requireContext(),
                        HistoryFragmentAction(fragment, 5),
                        HistoryFragmentAction(fragment, 6)
                    ).show()
                    return
                }else{
                    with(HistoryFragment) { fragment.exportBloodPressure() }
                }
                
            }
            is apiresult.Failure -> {
                ToastUtils.showToast(fragment, "获取记录失败，无法导出，请稍后重试")

            }
        }
    }

}
