// Stand-in for kotlinx.coroutines.sync.MutexImpl as the R8-renamed V4.d_2 (kotlinx-coroutines):
// d(owner) unlocks; the lock is a real Mutex.
package V4;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class d_2 {
    public final Mutex mutex = MutexKt.Mutex(false);

    public void d(Object owner) {
        mutex.unlock(owner);
    }
}
