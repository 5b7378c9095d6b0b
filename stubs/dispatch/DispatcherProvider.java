// Stand-in for kotlinx.coroutines.Dispatchers under the name DispatcherProvider
// (kotlinx-coroutines): io is Dispatchers.IO; dispatcher is Dispatchers.Default, as the class
// initialiser the code reads before a Main launch.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final scheduling.ContextHolder dispatcher = new scheduling.ContextHolder(Dispatchers.getDefault());

    private DispatcherProvider() {
    }
}
