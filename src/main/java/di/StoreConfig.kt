package di

import V.m
import android.content.ComponentCallbacks
import app.store.BloodPressureStatusStore
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel

/** Lazy Koin lookups for screens, chosen by kind: 5 the oxygen view model, 6 the status store. */
class StoreConfig(private val owner: ComponentCallbacks, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> owner.m().a(null, BloodOxygenViewModel::class, null)
        6 -> owner.m().a(null, BloodPressureStatusStore::class, null)
        else -> throw IllegalArgumentException("StoreConfig kind $kind")
    }
}
