/*
 * Because invoke runs inside coroutineScope, it suspends until the store's user info flow ends or
 * the caller is cancelled.
 */
package app.health.ui

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Follows the stored user info; userInfoCollector hands each value to KsBloodPressureContinuation. */
class KSBloodPressureUserLoader(
    private val fragment: KSBloodPressureFragment,
) : suspend () -> Unit { override suspend fun invoke() = coroutineScope {
    val store = fragment.typeContainerLazy.value as UserDataStoreImpl
    // collectLatest cancels work still running for an older value once a newer one arrives.
    store.userInfoFlow().collectLatest {
        userInfoCollector(it, fragment)
    }
} }
