package app.health.handlers

import android.content.Intent
import android.view.View
import app.tasks.DecodeTask
import app.ui.DialogHelper
import com.ralterix.android.health.ui.activity.BloodSugarTestActivity
import com.ralterix.android.health.ui.activity.GlucometerActivity

/**
 * Clicks of BloodSugarTestActivity: 0 back; 1 connect, which explains why Bluetooth is needed and
 * then opens the system Bluetooth settings (DecodeTask 9); any other the no-device panel, which
 * opens the glucometer list.
 */
class BloodSugarTestClickHandler(
    val activity: BloodSugarTestActivity,
    val clickAction: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (clickAction) {
            0 -> activity.finish()
            1 -> DialogHelper.showBluetoothTipDialog(activity, DecodeTask(activity, 9))
            else -> activity.startActivity(Intent(activity, GlucometerActivity::class.java))
        }
    }
}
