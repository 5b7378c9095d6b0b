// Stand-in for kotlinx.coroutines.BuildersKt.runBlocking under the name runtime.BlockingCalls
// (kotlinx-coroutines), handed on to runtime.CoroutineLauncher.
package runtime;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs a coroutine body to completion on the calling thread.
 */
public final class BlockingCalls {
    private BlockingCalls() {
    }

    public static <T> T runBlocking(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        return CoroutineLauncher.runBlocking(block);
    }

    public static <T> T runBlocking(Function1<? super Continuation<? super T>, ?> block) {
        return CoroutineLauncher.runBlocking(block);
    }
}
