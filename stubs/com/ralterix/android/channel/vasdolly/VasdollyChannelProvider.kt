// Stand-in for the maker's Vasdolly channel reader (com.ralterix.android.channel.vasdolly, not
// served): it can't read a channel from an APK signing block here, so it answers the install
// channel that the app's `channel` setting (Koin property) gives, "001" when unset.
package com.ralterix.android.channel.vasdolly

import channel.ChannelHolder
import org.koin.core.context.GlobalContext

class VasdollyChannelProvider : ChannelHolder {
    private val channel: String = GlobalContext.getOrNull()?.getProperty<String>("channel") ?: "001"

    override fun getChannel(): String = channel
}
