// Stand-in for the maker's PermissionX helper requestPerm (called under its own name, built on
// PermissionX, whose calls are R8-renamed): asks for the permissions through the Android runtime
// permission request, showing title and desc meanwhile; when all are granted onGranted runs,
// otherwise deniedText is shown with a way to the app's settings (t3.b).
package permission

import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import t3.b

private var requests = 0

fun FragmentActivity.requestPerm(
    permissions: List<String>,
    title: String,
    desc: String,
    deniedText: String,
    onGranted: () -> Unit,
) {
    val denied = { permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED } }
    if (denied().isEmpty()) {
        onGranted()
        return
    }
    val explanation = AlertDialog.Builder(this).setTitle(title).setMessage(desc).show()
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = activityResultRegistry.register("requestPerm" + requests++, ActivityResultContracts.RequestMultiplePermissions()) {
        launcher.unregister()
        explanation.dismiss()
        val stillDenied = denied()
        if (stillDenied.isEmpty()) onGranted() else b(this).a(deniedText, stillDenied)
    }
    launcher.launch(permissions.toTypedArray())
}
