/*
 * Routes an action on a single memo row of TravelMemoFragment. Viewing and editing pass the memo
 * to another screen under key_data, and deleting goes through TraveMemoViewModel.
 */
package callbacks

import android.content.Intent
import com.ralterix.android.health.bean.TravelMemoBean
import com.ralterix.android.health.ui.activity.TravelMemoAddActivity
import com.ralterix.android.health.ui.activity.TravelMemoQueryActivity
import com.ralterix.android.health.ui.fragment.TravelMemoFragment
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel

/** Actions on one memo: 0 view it, 1 edit it, 2 delete it. */
class TravelMemoItemListener(private val fragment: TravelMemoFragment, private val kind: Int) : (TravelMemoBean) -> Unit {
    override fun invoke(memo: TravelMemoBean) {
        // Any kind other than 0 or 1 deletes at once, with no confirmation, unlike the delete-all
        // path.
        when (kind) {
            0 -> fragment.startActivity(Intent(fragment.requireContext(), TravelMemoQueryActivity::class.java).putExtra("key_data", memo))
            // page_type 1 together with the memo opens TravelMemoAddActivity for editing.
            // TravelMemoClickListener opens the same screen with page_type 0 and no memo to add a
            // new one.
            1 -> fragment.startActivity(Intent(fragment.requireContext(), TravelMemoAddActivity::class.java)
                .putExtra("page_type", 1).putExtra("key_data", memo))
            else -> (fragment.viewModel.value as TraveMemoViewModel).deleteMemo(memo)
        }
    }
}
