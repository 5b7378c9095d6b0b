/*
 * Maps a clickAction on the blood sugar device screen to an action: 0 closes the screen, 1 starts
 * a device search, and any other value opens the glucometer screen.
 */
package app.health.handlers

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity
import com.ralterix.android.health.ui.activity.GlucometerActivity

class BloodSugarDeviceClickListener(
    val activity: BloodSugarDeviceActivity,
    val clickAction: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.startDeviceSearch()
            }
            else -> {
                activity.startActivity(Intent(activity, GlucometerActivity::class.java))
            }
        }
    }
}
