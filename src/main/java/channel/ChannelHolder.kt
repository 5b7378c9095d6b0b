package channel

import android.content.ComponentCallbacks
import org.koin.android.ext.android.get

/** The install channel; Koin serves it (the channel SDK's VasdollyChannelProvider). */
interface ChannelHolder {
    fun getChannel(): String
}

/** The ChannelHolder that Koin serves to [owner]. */
fun ChannelHolder(owner: ComponentCallbacks): ChannelHolder = owner.get()
