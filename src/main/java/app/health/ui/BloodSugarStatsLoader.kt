/*
 * Fetches blood sugar statistics for a start and end time through the fragment's
 * bloodSugarViewModel and writes the total, normal and warning counts into the fragment's binding.
 */
package app.health.ui

import com.ralterix.android.repository.ResultWrapper as apiresult
import com.ralterix.android.health.ui.fragment.WhyBloodSugarFragment

/**
 * 加载血糖统计
 */
class BloodSugarStatsLoader(
    private val fragment: WhyBloodSugarFragment,
    private val startTime: String,
    private val endTime: String
){
    suspend fun load(){
        // The result is either Success with the stats or Failure, and on Failure nothing is
        // updated, so the three counts keep their previous text.
        val result = fragment.bloodSugarViewModel.getBloodSugarInfo(startTime, endTime)
        
        // 处理结果
        when (result) {
            is apiresult.Success -> {
                val bloodSugarResponse = result.data
                
                // 更新总次数
                fragment.mDataBinding.tvTotalCount.text = bloodSugarResponse.total_count.toString()
                
                // 更新正常次数
                fragment.mDataBinding.tvNormalCount.text = bloodSugarResponse.normal_count.toString()
                
                // 更新预警次数
                fragment.mDataBinding.tvWarningCount.text = bloodSugarResponse.warning_count.toString()
                
            }
            is apiresult.Failure -> {

            }
        }
    }

}
