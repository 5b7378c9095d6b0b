// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler under the name ContextHolder
// (kotlinx-coroutines): holds the default dispatcher.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContextHolder {
    public final CoroutineDispatcher dispatcher;

    public ContextHolder(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
