package providers

import V.m
import android.content.ComponentCallbacks
import com.ralterix.android.health.veiwmodel.MedicineViewModel

/** Lazy Koin lookups for screens, chosen by kind: 11 the medicine view model. */
class StoreConfig(private val owner: ComponentCallbacks, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        11 -> owner.m().a(null, MedicineViewModel::class, null)
        else -> throw IllegalArgumentException("StoreConfig kind $kind")
    }
}
