package app.health.handlers

import android.os.SystemClock
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity
import runtime.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

class BloodSugarDeviceDelay(val activity: BloodSugarDeviceActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        // Waits 30 seconds before updating the device status on the main thread
        var i = 0
        // SystemClock.sleep blocks the caller's thread thirty times for one second, so this must
        // run off the main thread.
        do {
            SystemClock.sleep(1000L)
            i++
        } while (i != 30)
        CoroutineLauncher.switchContext(BloodSugarDeviceStatusTask(activity, null), Dispatchers.Main)
    }
}
