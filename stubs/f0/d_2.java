// Stand-in for R8-merged statics f0.d_2 (Koin, kotlinx-coroutines): s() is the running Koin
// (GlobalContext.get()), v(...) is launch$default, handed on to runtime.CoroutineLauncher; z(...)
// is the span DSL's build, handed on to spans.SpanBuilder.
package f0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import runtime.CoroutineLauncher;

public final class d_2 {
    private d_2() {
    }

    public static w5.a_2 s() {
        return w5.a_2.global();
    }

    /** The span DSL's build { ... }: the text the block appends, styled. */
    public static CharSequence z(Function1<? super spans.SpanBuilder, Unit> block) {
        return spans.SpanBuilder.build(block);
    }

    /** launch for a suspend CoroutineScope.() -> Unit body (x4.i_2 bodies are these). */
    public static Job v(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** launch for a suspend () -> Unit body. */
    public static Job v(CoroutineScope scope, CoroutineContext context, int start,
            Function1<? super Continuation<? super Unit>, ?> block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
