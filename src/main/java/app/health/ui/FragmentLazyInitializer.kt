/*
 * Maps HomeFragment's lazy kinds to classes and resolves each through koinLookup on its first
 * read. Kind 6 has no branch and reaches HealthStore through else, as does any other kind not
 * listed.
 */
package app.health.ui

import app.store.BloodPressureStatusStore
import app.store.HealthStore
import channel.ChannelHolder
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel

/** HomeFragment's lazy lookups: 6 user store, 7 status ranges, 8 summary, 9 channel, 10 pressure, 11 sugar. */
class FragmentLazyInitializer(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = koinLookup(owner, when (kind) {
        7 -> BloodPressureStatusStore::class
        8 -> BloodPressureSugarViewModel::class
        9 -> ChannelHolder::class
        // The pressure and sugar view models resolve against owner, so any other lookup of the
        // same class on that owner gets the same instance from its ViewModelStore.
        10 -> BloodPressureViewModel::class
        11 -> BloodSugarViewModel::class
        else -> HealthStore::class
    })
}
