/*
 * Fetches blood pressure status statistics on the IO dispatcher through a BloodStatusQuery over
 * the fragment's bloodPressureViewModel and, on success, replaces the fragment's bloodPressureList
 * with the returned list.
 */
package app.health.ui

import com.ralterix.android.repository.ResultWrapper as apiresult
import com.ralterix.android.health.ui.fragment.HistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.BloodStatusQuery

class HistoryStatusLoader(
    private val fragment: HistoryFragment,
){

    suspend fun load(){
        // 在IO线程请求血压状态统计
        val result = withContext(Dispatchers.IO, BloodStatusQuery(fragment.bloodPressureViewModel))
        
        when (result) {
            is apiresult.Success -> {
                val bloodStatusResponse = result.data
                
                // 更新血压状态列表
                fragment.bloodPressureList.clear()
                fragment.bloodPressureList.addAll(bloodStatusResponse.list)
                
            }
            is apiresult.Failure -> {

            }
        }
    }

}
