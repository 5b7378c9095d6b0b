package util

import android.Manifest
import androidx.fragment.app.FragmentActivity
import permission.requestPerm

/** Runtime permission requests of the screens, each explained while the system asks. */
object ActivityPermissionHelper {
    @JvmField
    val STORAGE_PERMISSIONS = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Asks for store with title/desc shown; onAgree runs once all are granted, else toastText is shown. */
    @JvmStatic
    fun requestPermissions(
        activity: FragmentActivity,
        store: List<String>,
        title: String,
        desc: String,
        toastText: String,
        onAgree: () -> Any?,
    ) {
        activity.requestPerm(store, title, desc, toastText) { onAgree() }
    }

    /** The tools page's camera request: asks for CAMERA, then opens the flashlight through onGranted. */
    @JvmStatic
    fun request(activity: FragmentActivity, onGranted: () -> Unit) {
        requestPermissions(
            activity,
            listOf(Manifest.permission.CAMERA),
            "权限提示",
            "打开闪光灯功能需要相机权限，请授予相机权限",
            "相机权限已被拒绝，如需使用手电筒请去开启该权限",
            onGranted,
        )
    }
}
