/*
 * A click handler for the pressure fragment whose kind chooses the action. Kind 0 fetches the
 * status levels and shows them in the pressure dialog. Other kinds start an activity with a plain
 * Intent built from the fragment's context.
 */
package ui

import android.content.Intent
import android.view.View
import app.store.BloodPressureStatusStore
import app.ui.DialogHelper
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureTestActivity
import com.ralterix.android.health.ui.fragment.WhxmBloodPressureFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** WhxmBloodPressureFragment's entries by kind: 0 the level legend, 1 add a record, else the test. */
class BloodPressureClickListener(private val fragment: WhxmBloodPressureFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        when (kind) {
            // This runs in the view lifecycle scope, whose coroutines are cancelled once the
            // fragment's view is destroyed.
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                DialogHelper.showBloodPressureDialog(context, (fragment.secondaryViewModel.value as BloodPressureStatusStore).getBloodPressureStatus())
            }
            1 -> context.startActivity(Intent(context, AddBloodPressureRecordActivity::class.java))
            else -> context.startActivity(Intent(context, BloodPressureTestActivity::class.java))
        }
    }
}
