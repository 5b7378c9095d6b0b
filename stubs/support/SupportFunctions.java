// Stand-in for R8-merged statics named support.SupportFunctions (kotlinx-coroutines, Koin):
// launchCoroutine is launch$default, getGlobalContainer the running Koin; both hand on to
// runtime.CoroutineLauncher.
package support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import runtime.CoroutineLauncher;

public final class SupportFunctions {
    private SupportFunctions() {
    }

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, int start,
            Function1<? super Continuation<? super Unit>, ?> block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** The span DSL's builder { ... }, handed on to spans.SpanBuilder. */
    public static spans.SpanBuilder buildSpan(Function1<? super spans.SpanBuilder, Unit> block) {
        return spans.SpanBuilder.styled(block);
    }

    public static w5.a_2 getGlobalContainer() {
        return CoroutineLauncher.getKoin();
    }
}
