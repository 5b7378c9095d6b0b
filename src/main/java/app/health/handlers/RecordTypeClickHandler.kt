/*
 * Routes clicks on the add-record screen by the handler's kind. Kind 0 opens
 * BloodPressureSugarTypeActivity with false, kinds 1 and 2 both open the blood pressure add
 * screen, and any other kind opens the blood sugar add screen.
 */
package app.health.handlers

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.AddRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity

class RecordTypeClickHandler(
    val activity: AddRecordActivity,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                BloodPressureSugarTypeActivity.start(activity, false)
            }
            // Kinds 1 and 2 start the same activity, so the two click sources behave alike.
            1 -> { activity.startActivity(Intent(activity as AddRecordActivity, AddBloodPressureRecordActivity::class.java)) }
            2 -> { activity.startActivity(Intent(activity as AddRecordActivity, AddBloodPressureRecordActivity::class.java)) }
            else -> { activity.startActivity(Intent(activity as AddRecordActivity, AddBloodSugarRecordActivity::class.java)) }
        }
    }
}
