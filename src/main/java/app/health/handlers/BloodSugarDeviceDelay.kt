package app.health.handlers

import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodSugarDeviceDelay(val activity: BloodSugarDeviceActivity) {

    suspend fun run() {
        // Waits 30 seconds before updating the device status on the main thread
        var i = 0
        // Thread.sleep blocks the caller's thread thirty times for one second, so run must be
        // called off the main thread.
        do {
            Thread.sleep(1000L)
            i++
        } while (i != 30)
        withContext(Dispatchers.Main) {
            BloodSugarDeviceStatusTask(activity).run()
        }
    }
}
