/*
 * The watch is tied to the view's lifecycle owner, not the fragment's, so it follows the page's
 * view and ends when that view is destroyed.
 */
package app.health.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import kotlin.coroutines.EmptyCoroutineContext
import runtime.CoroutineLauncher

/** While the login page is started, LoginMainStarter watches the login answers. */
class LoginStateObserverBlock(private val fragment: LoginMainFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        // The block runs anew each time the view reaches STARTED and is cancelled when it drops
        // below; this call returns only once the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CoroutineLauncher.switchContext(LoginMainStarter(fragment, null), EmptyCoroutineContext)
        }
    }
}
