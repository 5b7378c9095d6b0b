/*
 * Loads one page of the food list on the IO dispatcher, sets the fragment's load state, and fills
 * its adapter. Page 1 replaces the items and later pages append. The page counter advances only on
 * success.
 */
package app.health.ui

import app.health.query.foodListQuery
import com.ralterix.android.repository.ResultWrapper.Success
import com.ralterix.android.health.ui.fragment.FoodFragment
import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.repository.network.api.model.FoodListBean
import com.ralterix.android.repository.network.api.model.FoodListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.foodLoadMoreJob(
    fragment: FoodFragment,
    params: HashMap<String, Any?>,
) {
    val vm = fragment.viewModel as FoodViewModel
    val result = withContext(Dispatchers.IO) {
        foodListQuery(vm, params)
    }
    when (result) {
        is Success -> {
            val data = result.data as FoodListResponse
            val totalCount = data.total
            // More pages remain while total exceeds pageSize times page. For example, with total
            // 25 and pageSize 10, page 2 gives 25 > 20, so loadMoreComplete; page 3 gives 25 > 30
            // false, so loadMoreEnd.
            if (totalCount > fragment.pageSize * fragment.page) {
                fragment.setLoadState("loadMoreComplete")
            } else {
                fragment.setLoadState("loadMoreEnd")
            }
            val records = data.list.toMutableList()
            if (fragment.page == 1) {
                fragment.adapter.setItems(records)
            } else {
                fragment.adapter.addData(records)
            }
            fragment.page++
        }
        else -> {
            fragment.setLoadState("loadMoreFail")
            val emptyList = mutableListOf<FoodListBean>()
            // On page 1, a failure clears any items shown, because an empty list goes through
            // setItems.
            if (fragment.page == 1) {
                fragment.adapter.setItems(emptyList)
            } else {
                fragment.adapter.addData(emptyList)
            }
        }
    }
}
