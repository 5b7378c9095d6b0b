package handlers

import ads.AdLoader
import android.view.View
import app.health.callbacks.ViewActionHandler
import app.health.handlers.BloodPressureRecordAction
import com.ralterix.android.health.dialog.BloodPressureFilterDialog
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import functions.NoArgFunction

/** Clicks of the pressure record list: 0 back, 1 the filter dialog, 8 export. */
class RecordClickHandler(private val activity: BloodPressureRecordActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                val dialog = activity.filterDialog ?: BloodPressureFilterDialog(activity, activity.dateChoose, activity.statusFilter) { dateChoose, statuses ->
                    // The chosen filters apply from the first page.
                    activity.dateChoose = dateChoose as Int
                    activity.statusFilter = statuses as MutableList<*>
                    activity.page = 1
                    activity.loadRecords()
                }.also { activity.filterDialog = it }
                @Suppress("UNCHECKED_CAST")
                dialog.showStatuses(activity.statusLevels as List<BloodStatusBean>)
                dialog.show()
            }
            else -> {
                // Records, a date range and a logged-in user first; then the export waits for an ad,
                // or runs at once when none can be shown.
                if (BloodPressureRecordActivity.checkExportable(activity) && !BloodPressureRecordActivity.redirectToLoginIfNeeded(activity)) {
                    AdLoader.show(10, activity, BloodPressureRecordAction(activity, 0), ViewActionHandler(6, activity, AFTER_EXPORT))
                }
            }
        }
    }

    private companion object {
        // Nothing is left to do once the export dialog is open.
        val AFTER_EXPORT = object : NoArgFunction {
            override fun invoke(): Any = Unit
        }
    }
}
