/*
 * Polls the camera page once a second until a tick limit is reached, running each probe and the
 * final callback on the main thread. With timeoutSeconds of 5, probeCamera runs five times and
 * then onCameraWaitDone runs once.
 */
package app.bloodpressure.handlers

import android.os.SystemClock
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 协程方式实现的相机等待逻辑
 */
class CameraWaitCoroutine(
    private val activity: BloodPressureTestNewCameraActivity
) : suspend (CoroutineScope) -> Unit {

    /** DecodeTask 16 launches it with a trailing (unused) continuation. */
    constructor(activity: BloodPressureTestNewCameraActivity, continuation: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = waitForCamera()

    suspend fun waitForCamera() {
        var count = 0
        while (true) {
            // SystemClock.sleep blocks the current thread rather than suspending, so the caller's
            // dispatcher thread is held for each second.
            SystemClock.sleep(1000)
            count++

            withContext(Dispatchers.Main) {
                activity.probeCamera()
            }

            // timeoutSeconds is read on every tick, and because count starts at 1 and is compared
            // with ==, a value of zero or less is never matched.
            if (count == activity.timeoutSeconds) {
                withContext(Dispatchers.Main) {
                    activity.onCameraWaitDone()
                }
                break
            }
        }
    }
}
