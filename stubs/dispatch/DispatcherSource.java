// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under the name DispatcherSource
// (kotlinx-coroutines): context is Dispatchers.Main.
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DispatcherSource {
    public static final MainCoroutineDispatcher context = Dispatchers.getMain();

    private DispatcherSource() {
    }
}
