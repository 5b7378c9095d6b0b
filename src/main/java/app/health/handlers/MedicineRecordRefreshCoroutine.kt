/*
 * Runs MedicineRecordSearchCoroutine with the given name on the IO dispatcher. On success it
 * resets the fragment to page 1 and reloads through loadData2; on failure it shows the error
 * message as a toast. Results that are neither Success nor Failure are ignored.
 */
package app.health.handlers

import app.coroutines.MedicineRecordSearchCoroutine
import com.ralterix.android.repository.ResultWrapper.Failure
import com.ralterix.android.repository.ResultWrapper.Success
import util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralterix.android.health.ui.activity.MedicineRecordFragment
import com.ralterix.android.health.veiwmodel.MedicineViewModel

/**
 * 在 IO 线程执行用药记录操作，成功后从第一页重新加载列表，失败时提示错误信息
 */
class MedicineRecordRefreshCoroutine(
    private val fragment: MedicineRecordFragment,
    private val characterName: String
):suspend ()-> Unit {
    override suspend fun invoke() {
        val result = withContext(Dispatchers.IO) { MedicineRecordSearchCoroutine(fragment.viewModel.value as MedicineViewModel, characterName).invoke() }
        when(result){
            is Success -> {
                fragment.page=1
                fragment.loadData2()
            }
            is Failure -> {
                ToastUtils.show(fragment,result.error.message,3,1500L,8)
            }
        }
    }
}
