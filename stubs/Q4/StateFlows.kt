// Stand-ins for kotlinx.coroutines.flow state flows as the R8-renamed Q4.B0_2 (MutableStateFlow),
// Q4.C0_2.a (MutableStateFlow(value)) and Q4.j0_2 (ReadonlyStateFlow, asStateFlow()); each hands
// on to the real MutableStateFlow.
package Q4

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface B0_2 : MutableStateFlow<Any?>

object C0_2 {
    @JvmStatic
    fun a(value: Any?): B0_2 = MutableB0(MutableStateFlow(value))
}

private class MutableB0(flow: MutableStateFlow<Any?>) : B0_2, MutableStateFlow<Any?> by flow

class j0_2(flow: B0_2) : StateFlow<Any?> by flow
