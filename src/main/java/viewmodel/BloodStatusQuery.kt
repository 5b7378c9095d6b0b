package viewmodel

import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.ResultWrapper
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import kotlinx.coroutines.CoroutineScope

/** The withContext body that loads the pressure levels of the status config. */
class BloodStatusQuery(private val viewModel: BloodPressureViewModel) : suspend (CoroutineScope) -> ResultWrapper<BloodStatusResponse> {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadBloodStatus()
}
