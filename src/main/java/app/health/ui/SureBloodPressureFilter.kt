/*
 * Loads every status from the store held in the fragment's sharedState and drops each entry whose
 * desc equals one fixed label. The cast throws a ClassCastException if sharedState holds another
 * type.
 */
package app.health.ui

import com.ralterix.android.health.ui.fragment.SureBloodPressureFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import com.ralterix.android.repository.network.api.model.BloodStatusBean

class SureBloodPressureFilter(private val fragment: SureBloodPressureFragment) {
    /**
     * The match is exact, so any other desc text is kept.
     */
    suspend operator fun invoke(): List<BloodStatusBean> {
        return (fragment.sharedState.value as BloodPressureSuagrStatusStoreImpl)
            .loadAllStatuses()
            .filter { it.desc != "血糖减低" }
    }
}
