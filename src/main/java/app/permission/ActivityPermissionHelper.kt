package app.permission

import android.Manifest
import androidx.fragment.app.FragmentActivity
import permission.requestPerm

/** The tools page's camera request: asks for CAMERA, then opens the flashlight through onGranted. */
object ActivityPermissionHelper {
    fun request(activity: FragmentActivity, onGranted: () -> Unit) {
        activity.requestPerm(
            listOf(Manifest.permission.CAMERA),
            "权限提示",
            "打开闪光灯功能需要相机权限，请授予相机权限",
            "相机权限已被拒绝，如需使用手电筒请去开启该权限",
            onGranted,
        )
    }
}
