package handlers

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.AddRecordActivity
import com.ralterix.android.health.ui.fragment.HomePhoneFreeFragment
import launcher.ActivityLauncher

/**
 * Buttons of the home tab, by [kind]: 0 record a reading (all fields on one screen), 1 add blood
 * pressure, 2 add blood sugar, 3 and 4 the pressure and sugar record lists (no date filter).
 */
class HomePhoneClickHandler(private val fragment: HomePhoneFreeFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        when (kind) {
            0 -> fragment.startActivity(Intent(context, AddRecordActivity::class.java))
            1 -> fragment.startActivity(Intent(context, AddBloodPressureRecordActivity::class.java))
            2 -> fragment.startActivity(Intent(context, AddBloodSugarRecordActivity::class.java))
            3 -> ActivityLauncher(16, 0).start(-1, context)
            else -> ActivityLauncher(18, 0).start(-1, context)
        }
    }
}
