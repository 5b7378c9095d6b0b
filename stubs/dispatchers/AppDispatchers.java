// Stand-in for kotlinx.coroutines.Dispatchers under the name AppDispatchers (kotlinx-coroutines):
// background is Dispatchers.IO.
package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppDispatchers {
    public static final CoroutineDispatcher background = dispatch.DispatcherProvider.io;

    private AppDispatchers() {
    }
}
