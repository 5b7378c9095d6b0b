/*
 * Acts as a click listener for the home fragment, with the action picked by the clickType fixed at
 * construction. Type 0 loads the blood pressure and blood sugar status lists and shows them in a
 * dialog. Type 1 opens the add-record screen, and type 2 asks the fragment to request a
 * permission. Type 3 opens the blood pressure records, and every other value opens the blood sugar
 * records, each with the range the fragment currently holds.
 */
package app.health.ui

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.BloodPressureTypeAdapter
import com.ralterix.android.health.adapter.BloodSugarTypeAdapter
import com.ralterix.android.health.ui.activity.AddRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.fragment.HomeFragment
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import app.ui.DismissClickListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HomeClickAction(
    private val fragment: HomeFragment,
    private val clickType: Int
) : (View) -> Unit {
    /**
     * invoke only forwards to onClick, so this object can be passed wherever a (View) -> Unit
     * listener is expected.
     */
    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        // Values outside 0 to 3, such as 7 or -1, all reach the else branch.
        when (clickType) {
            0 -> {
                val context = fragment.requireContext()
                // Both status lists are loaded before the dialog is built, so each list is filled
                // once. The loads run in the view's coroutine scope, so the calling thread is not held.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // The two loads run one after the other, and the dialog is built only after
                    // both have returned; because the coroutine is tied to the view's lifecycle,
                    // it is cancelled if the view is destroyed first.
                    val bloodPressureStatus = fragment.loadBloodPressureStatus()
                    val bloodSugarStatus = fragment.loadBloodSugarStatus()
                    val dialog = Dialog(context, 2131886518)
                    val view = LayoutInflater.from(context).inflate(2131492971, null)
                    // The !! makes a layout without this view fail with a NullPointerException,
                    // before the dialog is shown.
                    val ivExit = view.findViewById<ImageView>(R.id.iv_exit)!!
                    val rvBpColors = view.findViewById<RecyclerView>(R.id.rv_bp_colors)!!
                    // Each list gets its own adapter and a vertical LinearLayoutManager, filled
                    // with the status list loaded for it.
                    val bloodPressureAdapter: BaseQuickAdapter<BloodStatusBean, BaseViewHolder> = BloodPressureTypeAdapter()
                    rvBpColors.layoutManager = LinearLayoutManager(context)
                    rvBpColors.adapter = bloodPressureAdapter
                    bloodPressureAdapter.r(bloodPressureStatus)
                    val rvBsColors = view.findViewById<RecyclerView>(R.id.rv_bs_colors)!!
                    val bloodSugarAdapter: BaseQuickAdapter<BloodStatusBean, BaseViewHolder> = BloodSugarTypeAdapter()
                    rvBsColors.layoutManager = LinearLayoutManager(context)
                    rvBsColors.adapter = bloodSugarAdapter
                    bloodSugarAdapter.r(bloodSugarStatus)
                    dialog.setContentView(view)
                    // The exit icon dismisses the dialog, and the two lines below also let a touch
                    // outside or the back key close it.
                    ivExit.setOnClickListener(DismissClickListener(dialog, 11))
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.setCancelable(true)
                    dialog.show()
                }
            }
            1 -> {
                val intent = Intent(fragment.activity, AddRecordActivity::class.java)
                fragment.startActivity(intent)
            }
            2 -> {
                HomeFragment.DEFAULT_VALUE
                fragment.requestActivityPermission()
            }
            3 -> {
                // The range passed is whatever the fragment holds at the moment of the click.
                BloodPressureRecordActivity.Companion.start(fragment.bloodPressureRange, fragment.requireContext())
            }
            else -> {
                BloodSugarRecordActivity.Companion.start(fragment.bloodSugarRange, fragment.requireContext())
            }
        }
    }
}
