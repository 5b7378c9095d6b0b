package tasks

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** What a flow emits before its first value, by [kind]: 1 starts a download at 0 percent. */
class FlowStartBlock(private val kind: Int, continuation: Continuation<Unit>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(0)
    }
}
