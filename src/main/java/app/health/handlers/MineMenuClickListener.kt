/*
 * Routes taps on the profile menu to other screens by clickAction. Cases 3 and 6 are gated:
 * startLoginIfNeeded is called first, and the target screen opens only when it returns false. Case
 * 7 opens the blood pressure records, passing -1 to start.
 */
package app.health.handlers

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.AboutUsActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.ContactServiceActivity
import com.ralterix.android.health.ui.activity.FeedBackActivity
import com.ralterix.android.health.ui.activity.MineActivity
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity

class MineMenuClickListener(
    val activity: MineActivity,
    val clickAction: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        when (clickAction) {
            // The Boolean from the login check is ignored here, so case 1 does nothing further
            // whatever the check returns.
            1 -> {
                MineActivity.startLoginIfNeeded(activity)
            }
            2 -> {
                activity.startActivity(Intent(activity, ContactServiceActivity::class.java))
            }
            3 -> {
                if (!MineActivity.startLoginIfNeeded(activity)) {
                    activity.startActivity(Intent(activity, SettingActivity::class.java))
                }
            }
            4 -> {
                activity.startActivity(Intent(activity, FeedBackActivity::class.java))
            }
            5 -> {
                activity.startActivity(Intent(activity, AboutUsActivity::class.java))
            }
            6 -> {
                if (!MineActivity.startLoginIfNeeded(activity)) {
                    activity.startActivity(Intent(activity, VipBenefitsActivity::class.java))
                }
            }
            7 -> {
                BloodPressureRecordActivity.Companion.start(-1, activity)
            }
            else -> {
                // else catches 0, 8 and any other value, so an unlisted clickAction still opens
                // the blood sugar records.
                activity.startActivity(Intent(activity, BloodSugarRecordActivity::class.java))
            }
        }
    }
}
