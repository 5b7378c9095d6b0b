package app.health.handlers

import android.os.SystemClock
import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding
import kotlin.jvm.internal.Ref
import runtime.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodPressureTestTimer(val binding: ActivityBloodPressureTestBinding) {

    suspend fun start() {
        var secondsPassed = 0
        val totalSeconds = 60
        // One tick per second until the measurement time is over
        while (true) {
            // SystemClock.sleep blocks the caller's thread for the whole minute, so start must run
            // off the main thread; only UI work switches to Main.
            SystemClock.sleep(1000L)
            secondsPassed++
            if (secondsPassed == totalSeconds) {
                CoroutineLauncher.switchContext(BloodPressureResultTask(binding, null), Dispatchers.Main)
                break
            } else {
                // Ticks 1 to 59 report progress; tick 60 shows the result instead and ends the
                // loop.
                withContext(Dispatchers.Main) {
                    BloodPressureTestProgressCoroutine(binding, totalSeconds, Ref.IntRef().apply { element = secondsPassed }).invoke()
                }
            }
        }
    }
}
