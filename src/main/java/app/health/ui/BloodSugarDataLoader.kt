package app.health.ui

import com.ralterix.android.health.ui.fragment.HomeFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/** HomeFragment's sugar count per status between two dates (yyyy-MM-dd); a failure keeps the list. */
fun BloodSugarDataLoader(
    fragment: HomeFragment,
    startDate: String,
    endDate: String,
): suspend CoroutineScope.() -> Unit = {
    val result = (fragment.bloodSugarViewModel.value as BloodSugarViewModel).loadInfo(startDate, endDate)
    if (result is ResultWrapper.Success) {
        fragment.bloodSugarAdapter?.r(result.data.status_list.orEmpty())
    }
}
