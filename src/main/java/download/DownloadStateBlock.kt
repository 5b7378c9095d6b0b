package download

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Passes a download's states on, each only when it changed: the holders keep the last progress
 * ([progress]), the finished File ([file]) and the failure ([failure]) from one emission to the next.
 */
class DownloadStateBlock(
    private val progress: Ref.ObjectRef<Any>,
    private val file: Ref.ObjectRef<Any>,
    private val failure: Ref.ObjectRef<Any>,
    continuation: Continuation<Unit>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, state: Any?) {
        val holder = when (state) {
            is Int -> progress
            is Throwable -> failure
            else -> file
        }
        if (holder.element != state) {
            holder.element = state
            collector.emit(state)
        }
    }
}
