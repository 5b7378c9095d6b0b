/*
 * Drives a 60-second blood pressure test countdown: once a second it bumps a shared Ref.IntRef and
 * has BloodPressureTestUpdater redraw on the main dispatcher, and at the final second it hands off
 * to BloodPressureResultUpdate instead.
 */
package app.health.ui

import com.ralterix.android.health.databinding.FragmentBloodPressureTestBinding
import android.os.SystemClock
import kotlin.jvm.internal.Ref
import runtime.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodPressureTestTimer(
    private val binding: FragmentBloodPressureTestBinding
){
    suspend fun run(){
        val totalSeconds = 60
        val elapsed = Ref.IntRef()

        while (true) {
            SystemClock.sleep(1000)
            elapsed.element++

            if (elapsed.element == totalSeconds) {
                // 倒计时结束
                CoroutineLauncher.switchContext(BloodPressureResultUpdate(binding, null), Dispatchers.Main)
                break
            } else {
                // 每秒更新UI
                withContext(Dispatchers.Main) {
                    BloodPressureTestUpdater(binding, totalSeconds, elapsed).update()
                }
            }
        }
    }
}
