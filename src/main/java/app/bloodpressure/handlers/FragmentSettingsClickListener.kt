/*
 * Performs one of two navigations from the test fragment, chosen by a type fixed at construction.
 */
package app.bloodpressure.handlers

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewFragment

/**
 * BloodPressureTestNewFragment 的回调：类型 0 打开应用详情设置，其余类型打开测量相机页
 */
class FragmentSettingsClickListener(
    private val fragment: BloodPressureTestNewFragment,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                val appPackageName = this.fragment.requireContext().packageName
                val appDetailsIntent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                // Uri.fromParts with a null fragment builds a package-scheme URI naming this app,
                // which the details-settings screen uses to open this app's own page.
                appDetailsIntent.setData(Uri.fromParts("package", appPackageName, null))
                this.fragment.startActivity(appDetailsIntent)
            }

            else -> {
                // Any nonzero type, such as the 1 used by PermissionCheckHandler, opens the camera
                // page with the fragment's host activity as context.
                this.fragment.startActivity(Intent(this.fragment.activity, BloodPressureTestNewCameraActivity::class.java))
            }
        }
    }
}
