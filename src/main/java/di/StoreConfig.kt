package di

import channel.ChannelHolder
import org.koin.core.context.GlobalContext

/** Shared values from Koin, chosen by kind: 4 the install channel (about us). */
class StoreConfig(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        4 -> GlobalContext.get().get<ChannelHolder>()
        else -> throw IllegalArgumentException("StoreConfig kind $kind")
    }
}
