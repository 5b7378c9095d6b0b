/*
 * A click handler for the sugar fragment whose kind chooses the action. Kind 0 fetches the sugar
 * status levels and shows them in the sugar dialog. Any other kind starts the add-record activity.
 */
package ui

import android.content.Intent
import android.view.View
import app.store.BloodPressureStatusStore
import app.ui.DialogHelper
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.fragment.WhxmBloodSugarFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** WhxmBloodSugarFragment's entries by kind: 0 the level legend, else add a record. */
class BloodSugarClickListener(private val fragment: WhxmBloodSugarFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        when (kind) {
            // This runs in the view lifecycle scope, whose coroutines are cancelled once the
            // fragment's view is destroyed.
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                DialogHelper.showBloodSugarDialog(context, (fragment.secondaryViewModel.value as BloodPressureStatusStore).getBloodSugarStatus())
            }
            else -> context.startActivity(Intent(context, AddBloodSugarRecordActivity::class.java))
        }
    }
}
