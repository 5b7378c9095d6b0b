package callbacks

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.bloodpressure.handlers.FragmentSettingsClickListener
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewFragment

/**
 * The confirm button of a test screen's camera-permission dialog: asks Android for CAMERA and runs
 * onGranted once it is granted. Kind 9 is BloodPressureTestNewActivity, 10 the camera screen
 * (through dialogs.DialogActionHandler), 11 BloodPressureTestNewFragment, whose refusal leads to
 * this app's settings page (FragmentSettingsClickListener type 0).
 */
open class CameraRequestCallback(
    private val kind: Int,
    private val owner: Any,
    private val onGranted: () -> Any?,
) : () -> Unit {

    override fun invoke() {
        val activity = if (kind == 11) (owner as BloodPressureTestNewFragment).requireActivity() else owner as ComponentActivity
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register("camera$kind", ActivityResultContracts.RequestPermission()) { granted ->
            launcher.unregister()
            if (granted) {
                onGranted()
            } else if (kind == 11) {
                FragmentSettingsClickListener(owner as BloodPressureTestNewFragment, 0).invoke()
            }
        }
        launcher.launch(Manifest.permission.CAMERA)
    }
}
