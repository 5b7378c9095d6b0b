// Stand-ins for kotlinx.coroutines.flow operators under the names flows.BlockFlow (flow { }),
// flows.WrappedFlow (onStart) and flows.HandlerFlow (transform); each hands on to the real
// operator. An x4.i_2 body is started through runtime.body.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import runtime.body

class BlockFlow(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(body(block))

class WrappedFlow(flow: Flow<Any?>, action: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow.onStart(body(action))

class HandlerFlow(flow: Flow<Any?>, transform: suspend FlowCollector<Any?>.(Any?) -> Unit) : Flow<Any?> by flow.transform(transform)
