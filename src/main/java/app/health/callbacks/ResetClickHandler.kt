package app.health.callbacks

import android.view.View

/**
 * Reset / Confirm click handler for [BloodSugarFilterPopup].
 *
 * kind=0 — reset: clears the three adapters' selections, the meal type,
 * the time range and the selected items.
 * any other kind — confirm: invokes the filter callback and dismisses the popup.
 */
class ResetClickHandler(
    private val owner: BloodSugarFilterPopup,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                // All three adapters are cleared; leaving extraAdapter out would keep its
                // selections after a reset.
                BloodSugarFilterPopup.clearSelection(owner, owner.mealAdapter)
                BloodSugarFilterPopup.clearSelection(owner, owner.timeAdapter)
                BloodSugarFilterPopup.clearSelection(owner, owner.extraAdapter)
                // Confirm passes these fields unchanged, so after a reset the callback receives -1
                // for both.
                owner.mealType = -1
                owner.timeRange = -1
                owner.selectedItems.clear()
            }
            else -> {
                // The argument order is timeRange, selectedItems, mealType, unlike FilterPopup's
                // two-argument callback.
                owner.callback.invoke(owner.timeRange, owner.selectedItems, owner.mealType)
                owner.dismiss()
            }
        }
    }
}
