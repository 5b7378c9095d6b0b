/*
 * Handles TravelMemoFragment's list-level actions, with the branch fixed by kind when the handler
 * is built. Kinds 0 and 1 ignore the value they are passed, and every other kind treats it as the
 * full memo list.
 */
package callbacks

import android.content.Intent
import app.tasks.DecodeTask
import app.ui.DialogHelper
import com.ralterix.android.health.bean.TravelMemoBean
import com.ralterix.android.health.ui.activity.TravelMemoAddActivity
import com.ralterix.android.health.ui.fragment.TravelMemoFragment

/** Memo list actions: 0 delete all (after confirming), 1 add a memo, 2 show the observed memos. */
class TravelMemoClickListener(private val fragment: TravelMemoFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Deletion runs only from the dialog's confirm callback, through DecodeTask kind 21 on
            // this fragment.
            0 -> DialogHelper.showConfirmDialog(fragment.requireContext(), "确定删除全部备忘录？", null,
                E4.a_2 { DecodeTask(fragment, 21).invoke() })
            1 -> fragment.startActivity(Intent(fragment.requireContext(), TravelMemoAddActivity::class.java).putExtra("page_type", 0))
            else -> {
                // Only the List type is checked here; wrong element types fail later, when the
                // adapter reads a row to bind it.
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.submitList(value as List<TravelMemoBean>)
            }
        }
    }
}
