/*
 * Handles both buttons of the blood-pressure filter dialog, chosen by caseId. Case 2 clears every
 * meal and status item, the date range and the selected statuses. Any other id hands the current
 * date range and status set to the dialog's callback, then closes it.
 */
package app.health.callbacks

import android.view.View
import com.ralterix.android.health.dialog.BloodPressureFilterDialog

class BloodPressureFilterClickHandler(
    private val dialog: BloodPressureFilterDialog,
    private val caseId: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (caseId) {
            // Reset button
            2 -> {
                // 要修改所有的为不选中，并且重置时间范围和选中记录的集合
                for (item in dialog.mealAdapter.items) {
                    item.selected = false
                }
                // The adapter must be notified, or the list keeps drawing the old checked state.
                dialog.mealAdapter.notifyDataSetChanged()
                for (item in dialog.statusAdapter.items) {
                    item.selected = false
                }
                dialog.statusAdapter.notifyDataSetChanged()
                dialog.dateRange = -1
                // selectedStatuses is asserted non-null here and in the confirm branch, so a null
                // set throws.
                dialog.selectedStatuses!!.clear()
            }

            // Confirm button
            else -> {
                dialog.callback.invoke(dialog.dateRange, dialog.selectedStatuses!!)
                dialog.dismiss()
            }
        }
    }
}
