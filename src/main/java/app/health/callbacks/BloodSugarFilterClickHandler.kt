/*
 * Handles both buttons of the blood-sugar filter dialog, keyed by caseId. Case 2 clears the meal,
 * date and status adapters through the dialog's clearSelection helper, then resets mealType,
 * dateType and statusList. Any other id reports dateType, statusList and mealType, in that order,
 * and dismisses the dialog.
 */
package app.health.callbacks

import android.view.View
import com.ralterix.android.health.dialog.BloodSugarFilterDialog

class BloodSugarFilterClickHandler(
    private val dialog: BloodSugarFilterDialog,
    private val caseId: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (caseId) {
            // Reset button
            2 -> {
                // 要修改所有的为不选中，并且重置时间范围和选中记录的集合
                BloodSugarFilterDialog.clearSelection(dialog, dialog.mealAdapter)
                BloodSugarFilterDialog.clearSelection(dialog, dialog.dateAdapter)
                BloodSugarFilterDialog.clearSelection(dialog, dialog.statusAdapter)
                dialog.mealType = -1
                dialog.dateType = -1
                // statusList is asserted non-null, so a null list throws in either branch.
                dialog.statusList!!.clear()
            }

            // Confirm button
            else -> {
                dialog.callback.invoke(dialog.dateType, dialog.statusList!!, dialog.mealType)
                dialog.dismiss()
            }
        }
    }
}
