// Stand-in for PermissionX's PermissionBuilder under the R8-renamed name app.tasks.PermissionRequest
// (com.guolindev.permissionx, called through renamed members): asks for the permissions through the
// Android runtime permission request; permissions still denied afterwards go to reasonCallback (the
// forward-to-settings callback) with a ForwardScope (t3.b), then the request callback gets
// (allGranted, granted, denied).
package app.tasks

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import t3.b

class PermissionRequest(private val fragment: Fragment) {
    private var permissions: List<String> = emptyList()

    @JvmField
    var reasonCallback: r3.a_2? = null

    fun permissions(vararg permissions: String): PermissionRequest {
        this.permissions = permissions.toList()
        return this
    }

    fun request(callback: (Boolean, List<String>, List<String>) -> Unit) {
        val activity = fragment.requireActivity()
        val denied = { permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED } }
        if (denied().isEmpty()) {
            callback(true, permissions, emptyList())
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register("PermissionRequest" + requests++, ActivityResultContracts.RequestMultiplePermissions()) {
            launcher.unregister()
            val stillDenied = denied()
            if (stillDenied.isNotEmpty()) {
                reasonCallback?.a(b(activity), ArrayList(stillDenied))
            }
            callback(stillDenied.isEmpty(), permissions - stillDenied.toSet(), stillDenied)
        }
        launcher.launch(permissions.toTypedArray())
    }

    private companion object {
        var requests = 0
    }
}
