// Stand-in for kotlinx.coroutines.Dispatchers as the R8-renamed N4.L_2 (kotlinx-coroutines): b is
// Dispatchers.IO.
package N4;

import kotlinx.coroutines.CoroutineDispatcher;

public final class L_2 {
    public static final CoroutineDispatcher b = dispatch.DispatcherProvider.io;

    private L_2() {
    }
}
