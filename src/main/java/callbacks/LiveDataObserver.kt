package callbacks

import androidx.lifecycle.Observer

/** Hands each LiveData value to block. */
class LiveDataObserver(private val block: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
