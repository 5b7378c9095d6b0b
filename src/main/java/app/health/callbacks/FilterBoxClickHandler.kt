package app.health.callbacks

import android.view.View

/**
 * Click handler for the filter box in [BloodPressureFilterPopup].
 *
 * kind=0: Reset — deselect all items and clear state.
 * any other kind: Confirm — invoke callback and dismiss the popup.
 */
class FilterBoxClickHandler(
    private val owner: BloodPressureFilterPopup,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (kind) {
            0 -> {
                val mAdapter = owner.mealAdapter
                // Each item's flag is cleared, then the whole list is redrawn because every row
                // may have changed.
                mAdapter.items.forEach { it.selected = false }
                mAdapter.notifyDataSetChanged()

                val tAdapter = owner.timeAdapter
                tAdapter.items.forEach { it.selected = false }
                tAdapter.notifyDataSetChanged()

                // After reset the popup stays open; confirm would pass this -1 and the emptied
                // list on.
                owner.timeRange = -1
                owner.selectedItems.clear()
            }
            else -> {
                // The callback receives the live selectedItems list, then the popup is dismissed.
                owner.callback.invoke(owner.timeRange, owner.selectedItems)
                owner.dismiss()
            }
        }
    }
}
