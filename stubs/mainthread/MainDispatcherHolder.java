// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under the name MainDispatcherHolder
// (kotlinx-coroutines): dispatcher is Dispatchers.Main.
package mainthread;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = dispatch.DispatcherSource.context;

    private MainDispatcherHolder() {
    }
}
