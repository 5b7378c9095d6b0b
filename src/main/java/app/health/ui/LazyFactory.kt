/*
 * Resolves the lazy dependencies of several screens through koinLookup by kind. All those screens
 * share one numbering, so what a number means is fixed here and not in the screen.
 */
package app.health.ui

import app.store.BloodPressureStatusStore
import app.store.HealthStore
import channel.ChannelHolder
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel

/**
 * Lazy Koin lookups by [kind]: 3 LoginActivity, 8-11 BloodSugarFragment, 15 CalendarFragment,
 * 21-25 FreeBloodPressureFragment, 26-29 FreeBloodSugarFragment.
 */
class LazyFactory(private val owner: Any, private val kind: Int) : () -> Any {
    /**
     * Kinds with no branch (9, 22 and 27) fall through to HealthStore. Kind 3 is the only one that
     * yields LoginViewModel.
     */
    override fun invoke(): Any = koinLookup(owner, when (kind) {
        3 -> LoginViewModel::class
        8, 26 -> BloodSugarViewModel::class
        21 -> BloodPressureViewModel::class
        11, 24, 25, 29 -> ChannelHolder::class
        10, 15, 23, 28 -> BloodPressureStatusStore::class
        else -> HealthStore::class
    })
}
