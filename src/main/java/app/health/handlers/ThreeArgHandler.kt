/*
 * Dispatches a three-argument callback by kind to one of three screens, casting the target and the
 * arguments to the types each kind expects. Kind 0 takes a time string plus an hour and a minute
 * for the add-medicine screen. Kind 1 takes a MedicineBean for the medicine record list. Any other
 * kind takes filter values for the history list and reloads that list from page 1. If the kind
 * does not match the target, the first cast throws a ClassCastException.
 */
package app.health.handlers

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.health.callbacks.ViewActionHandler
import app.common.PermissionChecker
import app.dialog.DialogFactory
import app.tasks.PermissionRequest
import app.ui.DateUtils
import app.ui.DialogHelper
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.ui.activity.MedicineRecordFragment
import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.repository.network.api.model.MedicineBean
import kotlinx.coroutines.launch
import java.util.HashMap

class ThreeArgHandler(
    val target: Any,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            0 -> {
                val value = first as String
                val activity = target as AddMedicineRecordActivity
                // The stored hour and minute come from the second and third arguments, not from
                // the string, and they are set even when the string has no colon.
                activity.selectedHour = (second as Number).toInt()
                activity.selectedMinute = (third as Number).toInt()
                // A string without a colon leaves both labels unchanged. For "14:05" the hour is
                // 14, so the second period text is used; for "12:00" the first one is kept.
                if (value.contains(":")) {
                    val parts = value.split(":")
                    val hour = parts[0].toInt()
                    val minute = parts[1].toInt()
                    // 12:00 still counts as morning, anything later is afternoon
                    var period = "\u4e0a\u5348"
                    if (hour >= 12 && (hour != 12 || minute != 0)) {
                        period = "\u4e0b\u5348"
                    }
                    activity.dataBinding.tvAddMedicineRecordTimePeriod.text = period
                    activity.dataBinding.tvAddMedicineRecordTimePeriod.visibility = View.VISIBLE
                    activity.dataBinding.tvAddMedicineRecordTime.text = value
                }
            }
            1 -> {
                val bean = second as MedicineBean
                val fragment = target as MedicineRecordFragment
                // Both calendar permissions must already be granted to go straight to the date
                // picker. The picked date is then handled by ViewActionHandler with code 10, the
                // bean and the fragment.
                if (PermissionChecker.isGranted(fragment.requireContext(), "android.permission.WRITE_CALENDAR") &&
                    PermissionChecker.isGranted(fragment.requireContext(), "android.permission.READ_CALENDAR")
                ) {
                    val activity: FragmentActivity = fragment.requireActivity()
                    DialogHelper.showDatePickerDialog(activity, null, ViewActionHandler(10, bean, fragment))
                } else {
                    val context: Context = fragment.requireContext()
                    val dialog: Dialog = DialogFactory.createTipDialog(
                        context,
                        "\u65e5\u5386\u6743\u9650\u4f7f\u7528\u8bf4\u660e",
                        "\u83b7\u53d6\u65e5\u5386\u6743\u9650\u7528\u4e8e\u65e5\u5386\u63d0\u9192",
                    )
                    // The tip dialog is shown before the permission request, and it is handed to
                    // the request callback together with the fragment.
                    dialog.show()
                    val request = PermissionRequest(fragment)
                        .permissions("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR")
                    request.reasonCallback = MultiCallbackAdapter()
                    request.request(com.google.android.exoplayer2.analytics.c(2, dialog, fragment))
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val status = second as List<Int>
                val fragment = target as HistoryFragment
                fragment.timeRange = (first as Number).toInt()
                fragment.statusList = status
                fragment.afterMeal = (third as Number).toInt()
                // The page is reset to 1, so a changed filter loads from the first page.
                fragment.page = 1
                val map = HashMap<String, String>()
                val timeRange = fragment.timeRange
                if (timeRange >= 0) {
                    // 0 = last week, 1 = last month, otherwise last three months
                    val dateRange = DateUtils.getDateRange(if (timeRange == 0) 7L else if (timeRange == 1) 30L else 90L)
                    val beginDate = dateRange.first as String
                    val endDate = dateRange.second as String
                    map["beginDate"] = beginDate
                    map["endDate"] = endDate
                }
                if (fragment.statusList.isNotEmpty()) {
                    // List toString gives a form like "[1, 2]". An empty list sends no status key
                    // at all, and a negative time range or afterMeal value likewise leaves out its
                    // keys.
                    map["status"] = fragment.statusList.toString()
                }
                val afterMeal = fragment.afterMeal
                if (afterMeal >= 0) {
                    map["isAfterMeal"] = afterMeal.toString()
                }
                map["page"] = fragment.page.toString()
                map["pageSize"] = fragment.pageSize.toString()
                fragment.viewModel.viewModelScope.launch { fragment.loadHistory(map) }
            }
        }
    }
}
