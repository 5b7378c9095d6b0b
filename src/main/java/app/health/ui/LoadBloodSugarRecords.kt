package app.health.ui

import app.store.BloodPressureStatusStore
import com.ralterix.android.health.ui.fragment.DataExportFragment
import com.ralterix.android.repository.network.api.model.BloodStatusBean

/** The sugar levels for DataExportFragment's status legend (CallbackDispatcher 24 passes a null continuation). */
class LoadBloodSugarRecords(private val fragment: DataExportFragment, continuation: Any?) : suspend () -> List<BloodStatusBean> {
    override suspend fun invoke() = (koinLookup(fragment, BloodPressureStatusStore::class) as BloodPressureStatusStore).getBloodSugarStatus()
}
