package androidx.core.view.inputmethod

import com.youth.banner.listener.OnBannerListener

/** The banner clicks of [a_2] under the name the knowledge pages use: [kind] as there. */
class BannerClickDispatcher(target: Any, kind: Int) : OnBannerListener<Any?> {
    private val dispatcher = a_2(target, kind)

    override fun OnBannerClick(data: Any?, position: Int) = dispatcher.OnBannerClick(data, position)
}
