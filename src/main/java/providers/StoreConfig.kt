/*
 * A lazy provider that, when invoked, resolves one dependency for its owner through koinLookup,
 * with kind choosing the class. Several kinds share one class, so different screens receive the
 * same store type.
 */
package providers

import app.health.ui.koinLookup
import app.store.BloodPressureStatusStore
import app.store.HealthStore
import channel.ChannelHolder
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.MedicineViewModel

/**
 * Lazy Koin lookups of activities by [kind]: 0-1 AddRecord and AddBloodPressureRecord, 4 AboutUs, 5-6 AddBloodOxygenRecord, 9-10
 * AddBloodSugarRecord, 11 AddMedicineRecord, 17-20 BloodPressureRecord, 21 BloodPressureSugarType,
 * 22-25 BloodSugarRecord, 27 BodyData, 28-29 CalendarBP.
 */
class StoreConfig(private val owner: Any, private val kind: Int) : () -> Any {
    /**
     * The class is chosen before the lookup. Any kind not listed, such as 2 or 27, gets
     * HealthStore.
     */
    override fun invoke(): Any = koinLookup(owner, when (kind) {
        0, 9 -> BloodPressureSugarViewModel::class
        4 -> ChannelHolder::class
        5 -> BloodOxygenViewModel::class
        1, 6, 10, 21, 17, 24, 29 -> BloodPressureStatusStore::class
        11 -> MedicineViewModel::class
        18, 28 -> BloodPressureViewModel::class
        22 -> BloodSugarViewModel::class
        else -> HealthStore::class
    })
}
