/*
 * Zero-argument callback that reloads the body data in mode 0 and finishes the activity in any
 * other mode.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.BodyDataActivity

class BodyDataExitAction(
    private val activity: BodyDataActivity,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> BodyDataActivity.loadData(activity)
            else -> activity.finish()
        }
    }
}
