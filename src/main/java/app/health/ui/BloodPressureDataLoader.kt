package app.health.ui

import com.ralterix.android.health.ui.fragment.HomeFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper
import kotlinx.coroutines.CoroutineScope

/** HomeFragment's pressure count per status between two dates (yyyy-MM-dd); a failure keeps the list. */
fun BloodPressureDataLoader(
    fragment: HomeFragment,
    startDate: String,
    endDate: String,
): suspend CoroutineScope.() -> Unit = {
    val result = (fragment.bloodPressureViewModel.value as BloodPressureViewModel).loadInfo(startDate, endDate)
    if (result is ResultWrapper.Success) {
        fragment.bloodPressureAdapter?.r(result.data.status_list.orEmpty())
    }
}
