/*
 * Redraws the blood pressure test screen for one countdown tick: it always refreshes the
 * remaining-seconds label, and at elapsed seconds 2, 4 and 6 it marks one engine as started and
 * the next as starting, so systolic, diastolic and blood sugar light up in that order.
 */
package app.health.ui

import android.graphics.Color
import com.ralterix.android.health.databinding.FragmentBloodPressureTestBinding
import kotlin.jvm.internal.Ref

class BloodPressureTestUpdater(
    private val binding: FragmentBloodPressureTestBinding,
    private val totalSeconds: Int,
    private val elapsed: Ref.IntRef
){
    fun update(){
        binding.tvCountdown.text = "检测倒计时${totalSeconds - elapsed.element}s"
        // Any other elapsed value changes only the countdown text.
        when (elapsed.element) {
            2 -> {
                binding.tvSystolicStatus.text = "收缩压引擎已启动....."
                binding.systolicIndicator.alpha = 1f
                // The next row's text is darkened to #333333 as its status turns to starting.
                binding.tvDiastolicStatus.setTextColor(Color.parseColor("#333333"))
                binding.tvDiastolicStatus.text = "舒张压引擎启动中....."
            }

            4 -> {
                binding.tvDiastolicStatus.text = "舒张压引擎已启动....."
                binding.diastolicIndicator.alpha = 1f
                binding.tvBloodSugarStatus.setTextColor(Color.parseColor("#333333"))
                binding.tvBloodSugarStatus.text = "血糖引擎启动中....."
            }
            
            6 -> {
                binding.tvBloodSugarStatus.text = "血糖引擎已启动....."
                binding.bloodSugarIndicator.alpha = 1f
            }
        }
    }
}
