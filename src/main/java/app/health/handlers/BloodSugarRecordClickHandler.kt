package app.health.handlers

import ads.AdLoader
import android.view.View
import app.health.callbacks.ViewActionHandler
import com.ralterix.android.health.dialog.BloodSugarFilterDialog
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import functions.ConfirmCallback
import functions.NoArgFunction

/** Clicks of the sugar record list: 8 back, 9 the filter dialog, 14 export. */
class BloodSugarRecordClickHandler(private val activity: BloodSugarRecordActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            8 -> activity.finish()
            9 -> {
                val dialog = activity.filterDialog ?: BloodSugarFilterDialog(activity, activity.dateRangeType,
                    activity.selectedStatuses, activity.mealType, FilterConfirm(activity)).also { activity.filterDialog = it }
                @Suppress("UNCHECKED_CAST")
                dialog.showStatuses(activity.statusLevels as List<BloodStatusBean>)
                dialog.show()
            }
            else -> {
                // Records, a date range and a logged-in user first; then the export waits for an ad,
                // or runs at once when none can be shown.
                if (BloodSugarRecordActivity.canExport(activity) && !BloodSugarRecordActivity.startLoginIfNeeded(activity)) {
                    AdLoader.show(10, activity, { BloodSugarRecordActivity.exportFile(activity) }, ViewActionHandler(7, activity, AFTER_EXPORT))
                }
            }
        }
    }

    /** The filter dialog's confirm: (date range, statuses, meal type) apply from the first page. */
    private class FilterConfirm(private val activity: BloodSugarRecordActivity) : ConfirmCallback {
        override fun invoke(dateRange: Any?, statuses: Any?, mealType: Any?): Any {
            activity.dateRangeType = dateRange as Int
            activity.selectedStatuses = statuses as MutableList<*>
            activity.mealType = mealType as Int
            activity.page = 1
            activity.loadRecords()
            return Unit
        }
    }

    private companion object {
        // Nothing is left to do once the export dialog is open.
        val AFTER_EXPORT = object : NoArgFunction {
            override fun invoke(): Any = Unit
        }
    }
}
