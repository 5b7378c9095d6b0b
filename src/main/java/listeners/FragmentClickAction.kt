package listeners

import android.view.View
import app.tasks.DecodeTask
import com.ralterix.android.health.ui.fragment.phonebloodpressuresugar.PhoneBloodPressureSugarFragment

/** PhoneBloodPressureSugarFragment's add button (kind 1): DecodeTask 24 opens the combined add screen. */
class FragmentClickAction(private val fragment: PhoneBloodPressureSugarFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        DecodeTask(fragment, 24).invoke()
    }
}
