package app.health.ui

import android.view.View
import com.ralterix.android.health.ui.fragment.RecordFragment
import launcher.ActivityLauncher

/** RecordFragment's entries: kind 0 all pressure records, any other all sugar records. */
class RecordClickListener(private val fragment: RecordFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        ActivityLauncher(if (kind == 0) 16 else 18, 0).start(-1, fragment.requireContext())
    }
}
