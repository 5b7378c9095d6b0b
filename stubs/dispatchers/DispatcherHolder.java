// Stand-in for kotlinx.coroutines.Dispatchers under the name DispatcherHolder
// (kotlinx-coroutines): background is Dispatchers.IO.
package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherHolder {
    public static final CoroutineDispatcher background = dispatch.DispatcherProvider.io;

    private DispatcherHolder() {
    }
}
