package uisupport

import app.store.BloodPressureStatusStore
import app.store.HealthStore
import channel.ChannelHolder
import com.ralterix.android.health.ui.MainActivity
import org.koin.core.context.GlobalContext

/**
 * Lazy dependencies of the main page, resolved from Koin by [kind]: 0 the user store, 1 the
 * install channel, 2 the status ranges store, 3 the user store again.
 */
class InjectInitializer(private val activity: MainActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val koin = GlobalContext.get()
        return when (kind) {
            1 -> koin.get<ChannelHolder>(ChannelHolder::class)
            2 -> koin.get<BloodPressureStatusStore>(BloodPressureStatusStore::class)
            else -> koin.get<HealthStore>(HealthStore::class)
        }
    }
}
