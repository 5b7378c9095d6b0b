/*
 * Handles the light screen's buttons by clickAction. A value of 0 closes the screen. A value of 1,
 * or any other value, restyles the back button and the immersion bar with different resources and
 * flags, then reapplies brightness.
 */
package app.health.handlers

import android.view.View
import com.gyf.immersionbar.m_2
import com.ralterix.android.health.ui.activity.ScreenLightActivity

class ScreenLightClickListener(
    val activity: ScreenLightActivity,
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
                activity.binding.btnBack.setImageResource(2131231377)
                // Both restyling branches make the same call sequence on the bar object. They
                // differ only in the back image, the boolean passed to k and the resource passed
                // to i.
                val immersionBar = m_2.a.b(activity)
                immersionBar.k(true)
                immersionBar.i(2131100727)
                immersionBar.m(activity.binding.ivLight)
                immersionBar.e()
                ScreenLightActivity.applyBrightness(activity)
            }
            else -> {
                activity.binding.btnBack.setImageResource(2131231378)
                val immersionBar = m_2.a.b(activity)
                immersionBar.k(false)
                immersionBar.i(2131099692)
                immersionBar.m(activity.binding.ivLight)
                immersionBar.e()
                ScreenLightActivity.applyBrightness(activity)
            }
        }
    }
}
