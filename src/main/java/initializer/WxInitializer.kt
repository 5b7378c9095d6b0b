package initializer

import android.content.Context
import app.health.callbacks.LegalLinks
import channel.ChannelHolder
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.koin.core.context.GlobalContext

/**
 * Lazy initializer shared by several owners; [kind] selects what it builds:
 * 13 the legal links of the privacy dialog, 14 the install channel from Koin,
 * 19 the WeChat API for the app id that Koin's properties give.
 */
class WxInitializer(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val koin = GlobalContext.get()
        return when (kind) {
            13 -> LegalLinks()
            14 -> koin.get<ChannelHolder>(ChannelHolder::class)
            else -> WXAPIFactory.createWXAPI(koin.get<Context>(Context::class), koin.getProperty<String>("wechatAppId"), true)
        }
    }
}
