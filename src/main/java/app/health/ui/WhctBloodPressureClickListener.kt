/*
 * Click handler for the blood pressure fragment that picks its target screen by type. Type 1 opens
 * CalendarBPActivity with a plain explicit intent. Type 0 and every other value open
 * BloodPressureRecordActivity through its launch helper with argument 0.
 */
package app.health.ui

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.ralterix.android.health.ui.fragment.WhctBloodPressureFragment

class WhctBloodPressureClickListener(
    private val fragment: WhctBloodPressureFragment,
    private val type: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                BloodPressureRecordActivity.launch(
                    0,
                    fragment.requireContext(),
                )
            }

            1 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        CalendarBPActivity::class.java,
                    ),
                )
            }

            else -> {
                // This is the same call as type 0, so unknown types fall back to the record
                // screen.
                BloodPressureRecordActivity.launch(
                    0,
                    fragment.requireContext(),
                )
            }
        }
    }
}
