// Stand-in for kotlinx-coroutines' builders (launch, withContext, runBlocking, flowOn) and Koin's
// global context, R8-merged into statics named CoroutineLauncher (kotlinx-coroutines, Koin). Every
// renamed launch/run helper hands on to these. A coroutine body comes in one of two shapes:
// suspend CoroutineScope.() -> T (Function2, which x4.i_2 / lambdas.ContinuationImpl bodies are) or
// suspend () -> T (Function1, a Kotlin class implementing suspend () -> Unit).
package runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineLauncher {
    /** launch$default(scope, context, start, block, mask): mask bit 1 drops context, bit 2 start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context(context, mask), start(start, mask), body(block))

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend () -> Unit, mask: Int): Job =
        launch(scope, context, start, receiverless(block), mask)

    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend () -> Unit, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchWithDefaults(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchWithDefaults(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend () -> Unit, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** withContext(context, block) */
    suspend fun <T> switchContext(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T =
        withContext(context, body(block))

    suspend fun <T> switchContext(block: suspend () -> T, context: CoroutineContext): T =
        withContext(context, receiverless(block))

    /** For Kotlin callers handing over a Java-written x4.i_2 body. */
    suspend fun switchContext(block: x4.i_2, context: CoroutineContext): Any? =
        withContext(context, started(block))

    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = body(block))

    @JvmStatic
    fun <T> runBlocking(block: suspend () -> T): T = kotlinx.coroutines.runBlocking(block = receiverless(block))

    /** For Kotlin callers handing over a Java-written x4.i_2 body. */
    @JvmStatic
    fun runBlocking(block: x4.i_2): Any? = kotlinx.coroutines.runBlocking(block = started(block))

    /** flowOn(context) */
    @JvmStatic
    fun <T> runOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** The span DSL's append(text, style), R8-merged here. */
    @JvmStatic
    fun append(span: spans.SpanBuilder, text: CharSequence, style: (spans.SpanBuilder) -> Unit): spans.SpanBuilder =
        span.append(text, style)

    /** The running Koin (GlobalContext.get()). */
    @JvmStatic
    fun getKoin(): w5.a_2 = w5.a_2.global()

    @JvmStatic
    fun getScope(): w5.a_2 = w5.a_2.global()

    private fun context(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

    private fun start(start: Int, mask: Int): CoroutineStart =
        if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]
}

/**
 * A body as kotlinx-coroutines calls it. An x4.i_2 body is started through its create (its own
 * invoke casts the receiver and continuation to the renamed types, which real ones are not).
 */
@Suppress("UNCHECKED_CAST")
internal fun <R, T> body(block: suspend R.() -> T): suspend R.() -> T {
    val lambda: Any = block
    return if (lambda is x4.i_2) started<R>(lambda) as suspend R.() -> T else block
}

internal fun <R> started(block: x4.i_2): suspend R.() -> Any? =
    { suspendCoroutineUninterceptedOrReturn { c -> block.start(this, c) } }

internal fun <T> receiverless(block: suspend () -> T): suspend CoroutineScope.() -> T = { block() }
