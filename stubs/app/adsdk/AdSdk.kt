// Stand-in for the maker's ad SDK entry point and native ad (com.ralterix.android.ad, not served,
// called through R8-renamed names): the splash manager keeps the last loaded-ad event it is given.
package app.adsdk

import android.view.View
import app.anim.LoadedAdEvent

object AdSdk {
    private val splash = SplashAdManager()

    fun splashAdManager(): SplashAdManager = splash
}

class SplashAdManager {
    val loadedAds = LoadedAds()
}

class LoadedAds {
    var last: LoadedAdEvent? = null
        private set

    fun publish(event: LoadedAdEvent) {
        last = event
    }
}

/** A loaded native ad and its view. */
class NativeAdWrapper(val adView: View?)
