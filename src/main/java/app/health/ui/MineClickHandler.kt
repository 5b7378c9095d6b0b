/*
 * Routes clicks on the Mine screen by kind: most kinds open an activity, some only after
 * MineFragment.checkLogin returns false, kind 16 builds and shows a permission confirm dialog, and
 * kind 15 handles that dialog by asking for storage permissions with MineFragmentAction kind 7
 * passed as onAgree.
 */
package app.health.ui

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AboutUsActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.FeedBackActivity
import com.ralterix.android.health.ui.activity.MedicineRecordActivity
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.MineFragment
import app.util.DialogWindowUtils as DialogHelper
import listeners.DialogClickListener
import util.ActivityPermissionHelper

class MineClickHandler(
    private val fragment: MineFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    // kind 15 接收弹窗，其余接收被点击的 View
    override fun invoke(arg: Any?) { when (kind) {
        // The cast follows kind, so passing a View with kind 15, or a Dialog with any other kind,
        // throws ClassCastException.
        15 -> handleDialog(arg as Dialog)
        else -> handleClick(arg as View)
    } }

/**
 * The dialog argument is not used; only the fragment's activity and the storage permission set
 * reach ActivityPermissionHelper.
 */
fun handleDialog(dialog: Dialog){
    ActivityPermissionHelper.requestPermissions(
        fragment.requireActivity(),
        store = ActivityPermissionHelper.STORAGE_PERMISSIONS,
        title = "存储权限使用说明",
        desc = "为您提供客服功能服务",
        toastText = "文件读写权限已被拒绝，如需使用保存图片功能请去开启该权限",
        onAgree = MineFragmentAction(fragment, 7),
    )
}
fun handleClick(view: View) { when (kind) {
    // Kinds 14 and 17 behave the same, opening SettingActivity only when checkLogin returns false.
    14 -> { if (!MineFragment.checkLogin(fragment)) fragment.startActivity(Intent(fragment.activity, SettingActivity::class.java)) }
    16 -> {
        val context = fragment.requireContext()
        // A kind-15 handler is built here and handed to DialogClickListener with this dialog, so
        // clicking the content view leads into handleDialog.
        val onReject = MineClickHandler(fragment, 15)
        val dialog = Dialog(context, R.style.MyDialog)
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_permission_confirm, null)
        // Each findViewById result is null-checked, so a layout without one of these views just
        // skips that listener.
        v.findViewById<View>(R.id.content_view)?.setOnClickListener(DialogClickListener(6, onReject, dialog))
        v.findViewById<View>(2131297835)?.let { DialogHelper.setDialogClickListener(dialog, 14, it) }
        v.findViewById<View>(2131296826)?.let { DialogHelper.setDialogClickListener(dialog, 15, it) }
        DialogHelper.showDialog(dialog, v, true, true)
    }
    17 -> { if (!MineFragment.checkLogin(fragment)) fragment.startActivity(Intent(fragment.activity, SettingActivity::class.java)) }
    18 -> { fragment.startActivity(Intent(fragment.activity, FeedBackActivity::class.java)) }
    19 -> { fragment.startActivity(Intent(fragment.activity, AboutUsActivity::class.java)) }
    20 -> { 
        if (!MineFragment.checkLogin(fragment)) fragment.startActivity(Intent(fragment.activity, VipBenefitsActivity::class.java)) }
    21 -> { BloodPressureRecordActivity.Companion.start(-1, fragment.requireContext()) }
    // Any kind not listed, such as 22, falls to the else branch and opens MedicineRecordActivity.
    23 -> { fragment.startActivity(Intent(fragment.activity, BloodSugarRecordActivity::class.java)) }
    else -> { fragment.startActivity(Intent(fragment.activity, MedicineRecordActivity::class.java)) }
} } }
