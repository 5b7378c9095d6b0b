/*
 * Handles clicks on the flashlight screen: kinds 0 and 1 close the activity, and any other kind
 * toggles the torch and swaps the screen's look. The toggle needs the activity's camera id and
 * camera manager; if either is null, the click does nothing. The flashOn flag is flipped before
 * setTorchMode is called. A CameraAccessException is only printed, and the background and icon are
 * left as they were.
 */
package app.health.handlers

import android.hardware.camera2.CameraAccessException
import android.view.View
import android.widget.ImageView
import com.ralterix.android.health.databinding.ActivityFlashLightBinding
import com.ralterix.android.health.ui.activity.FlashLightActivity

class FlashLightClickHandler(
    val activity: FlashLightActivity,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> { activity.finish() }
            1 -> { activity.finish() }
            else -> {
                try {
                    // the camera fields stay unset until a camera with a flash was found
                    val cameraReady = try {
                        // A field left null throws here, so these bare reads only probe for it.
                        activity.cameraId!!
                        activity.cameraManager!!
                        true
                    } catch (e: NullPointerException) {
                        false
                    }
                    if (!cameraReady) return
                    activity.flashOn = !activity.flashOn
                    activity.cameraManager!!.setTorchMode(activity.cameraId!!, activity.flashOn)
                    val binding: ActivityFlashLightBinding = activity.binding
                    val icon: ImageView = binding.ivFlashLight
                    val background: View = binding.clRoot
                    // The branch reads the flag after it was flipped, so a click that turns the
                    // torch on sets the "on" background and icon.
                    if (activity.flashOn) {
                        background.setBackgroundResource(2131231005)
                        icon.setImageResource(2131231202)
                    } else {
                        background.setBackgroundResource(2131099692)
                        icon.setImageResource(2131231201)
                    }
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
