/*
 * Maps a numeric kind to one class and resolves it through koinLookup for the owner, so one class
 * can serve as every lazy initializer of the fragment.
 */
package factory

import app.health.ui.koinLookup
import app.store.HealthStore
import channel.ChannelHolder
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

/** NewBloodPressureFragment's lazy lookups: 16 pressure, 17 sugar, 18 user info, 19 user store, 20 channel. */
class FragmentLazyFactory(private val owner: Any, private val kind: Int) : () -> Any {
    /**
     * Any kind not matched below, 19 included, falls to HealthStore, so an unknown kind asks for
     * the store too.
     */
    override fun invoke(): Any = koinLookup(owner, when (kind) {
        16 -> BloodPressureViewModel::class
        17 -> BloodSugarViewModel::class
        18 -> UserInfoViewModel::class
        20 -> ChannelHolder::class
        else -> HealthStore::class
    })
}
