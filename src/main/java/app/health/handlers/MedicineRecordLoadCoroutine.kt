/*
 * Loads one page of medicine records. The query runs on the IO dispatcher and its result is
 * applied back on the caller's context. On success it posts a StatusUpdateEvent carrying the total
 * count, stops the refresh indicator, shows an empty-state ad when the page has no items, hands
 * the items to updateList and advances the page counter. On any other result it stops refreshing
 * and passes an empty list.
 */
package app.health.handlers

import android.view.ViewGroup
import ads.AdLoader
import app.coroutines.MedicineRecordQueryCoroutine
import app.event.StatusUpdateEvent
import com.ralterix.android.repository.ResultWrapper.Success
import com.ralterix.android.health.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralterix.android.health.ui.activity.MedicineRecordFragment
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 用药记录列表数据加载处理器
 *
 * 负责从 ViewModel 加载数据、发送数量事件、显示列表、空状态处理等操作
 */
class MedicineRecordLoadCoroutine(
    private val fragment: MedicineRecordFragment,
    private val params: HashMap<String, Any?>
) : suspend () -> Unit {

    override suspend  fun invoke() {
        val result = withContext(Dispatchers.IO) { MedicineRecordQueryCoroutine(fragment.viewModel.value as MedicineViewModel,params).invoke() }
        when(result){
            is Success -> {
                val data = result.data
                EventBus.getDefault().post(StatusUpdateEvent(0, 0, data.total, 3))
                if(data.total > fragment.pageSize * fragment.page){
                    MedicineRecordFragment.hideRefresh(fragment)
                }else{
                    MedicineRecordFragment.hideRefresh(fragment)
                }
                if(data.list.isEmpty()){
                    val activity = fragment.requireActivity()
                    // requireViewById throws if the empty-state layout has no llAdsContainer view.
                    val container = fragment.emptyBinding.root.requireViewById<ViewGroup>(R.id.llAdsContainer)
                    AdLoader.showEmptyAd(activity, container, null, 28)
                }
                MedicineRecordFragment.updateList(fragment,ArrayList(data.list))
                // The page counter advances only on success, so after a failure the next load uses
                // the same page number.
                fragment.page++
            }
            else -> {
                MedicineRecordFragment.hideRefresh(fragment)
                MedicineRecordFragment.updateList(fragment,ArrayList<Any?>())
            }
        }
    }
}
