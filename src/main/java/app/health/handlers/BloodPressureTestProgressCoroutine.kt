/*
 * Updates the blood pressure test UI for one tick. The countdown label shows maxSeconds minus the
 * shared step counter. At steps 2, 4 and 6 it marks one engine as started and darkens and relabels
 * the next one. The counter is a Ref.IntRef held by the caller, so its current value is read at
 * each call.
 */
package app.health.handlers

import android.graphics.Color
import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding
import kotlin.jvm.internal.Ref

/**
 * 血压测试进度更新处理器
 *
 * 更新倒计时，并根据已用秒数更新各检测项的显示
 */
class BloodPressureTestProgressCoroutine(
    private val binding: ActivityBloodPressureTestBinding,
    private val maxSeconds: Int,
    private val currentStep: Ref.IntRef
){
    fun invoke() {
        // With maxSeconds 10 and step 4 the label ends in 6s; any step other than 2, 4 or 6
        // changes only this label.
        binding.tvCountdown.text = "检测倒计时${maxSeconds-currentStep.element}s"
        when(currentStep.element){
            2 ->{
                binding.systolicText.text = "收缩压引擎已启动....."
                binding.systolicView.alpha = 1F
                binding.diastolicText.setTextColor((Color.parseColor("#333333")))
                binding.diastolicText.text = "舒张压引擎启动中....."
            }
            4 ->{
                binding.diastolicText.text = "舒张压引擎已启动....."
                binding.diastolicView.alpha = 1F
                binding.sugarText.setTextColor((Color.parseColor("#333333")))
                binding.sugarText.text = "血糖引擎启动中....."
            }
            6 ->{
                binding.sugarText.text = "血糖引擎已启动....."
                binding.sugarView.alpha = 1F
            }
        }
    }
}
