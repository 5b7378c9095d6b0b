package app.health.handlers

import V.m
import android.content.ComponentCallbacks
import app.store.BloodPressureStatusStore
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel

/**
 * Lazy Koin lookups for screens, chosen by kind: 8 and 9 the medicine view model, 14 the memo view
 * model, 21 the oxygen view model, 23 the status store.
 */
class LazyInitializer(private val owner: ComponentCallbacks, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8, 9 -> owner.m().a(null, MedicineViewModel::class, null)
        14 -> owner.m().a(null, TraveMemoViewModel::class, null)
        21 -> owner.m().a(null, BloodOxygenViewModel::class, null)
        23 -> owner.m().a(null, BloodPressureStatusStore::class, null)
        else -> throw IllegalArgumentException("LazyInitializer kind $kind")
    }
}
