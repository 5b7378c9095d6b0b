// Stand-in for the maker's ad SDK hot-start splash screen (com.ralterix.android.ad, not served):
// the app only stores the loaded ad on it; the stand-in never loads one.
package com.ralterix.android.ad.core.splash

import androidx.appcompat.app.AppCompatActivity
import app.adsdk.NativeAdWrapper
import java.lang.ref.WeakReference

open class HotSplashAdLauncherActivity : AppCompatActivity() {
    @JvmField
    var adRef: WeakReference<NativeAdWrapper>? = null
}
