// Stand-in for kotlinx.coroutines.Dispatchers under the name DispatcherSet (kotlinx-coroutines):
// background is Dispatchers.IO.
package coroutine;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherSet {
    public static final CoroutineDispatcher background = dispatch.DispatcherProvider.io;

    private DispatcherSet() {
    }
}
