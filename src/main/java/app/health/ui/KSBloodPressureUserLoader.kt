package app.health.ui

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.kSBloodPressureUserLoader(
    fragment: KSBloodPressureFragment,
) {
    val store = fragment.typeContainerLazy.value as UserDataStoreImpl
    // collectLatest cancels an unfinished run when newer user info arrives.
    store.userInfoFlow().collectLatest {
        userInfoCollector(it, fragment)
    }
}
