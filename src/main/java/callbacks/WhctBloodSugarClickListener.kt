/*
 * Opens one of WhctBloodSugarFragment's sugar screens when a view is tapped, with the screen fixed
 * by kind when the handler is built.
 */
package callbacks

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.ui.fragment.WhctBloodSugarFragment

/** WhctBloodSugarFragment's entries by kind: 1 the sugar calendar, any other the record list. */
class WhctBloodSugarClickListener(private val fragment: WhctBloodSugarFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only kind 1 is matched; kind 0 and any other kind fall through to the record list, which
        // is started through its companion with argument 0.
        when (kind) {
            1 -> fragment.startActivity(Intent(fragment.requireContext(), CalendarBSActivity::class.java))
            else -> BloodSugarRecordActivity.Companion.start(0, fragment.requireContext())
        }
    }
}
