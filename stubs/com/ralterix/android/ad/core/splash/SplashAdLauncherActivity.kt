// Stand-in for the maker's ad SDK splash launcher (com.ralterix.android.ad, not served): it shows no
// splash ad and only drives the hooks a launcher overrides. Without recorded privacy consent it
// asks showPrivacyDialog and waits: agree records consent and opens the main page, refuse closes the
// app. With consent (kept on the device, so a second launch goes straight on) it opens the main page.
package com.ralterix.android.ad.core.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.adsdk.NativeAdWrapper
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import java.lang.ref.WeakReference
import splash.SplashCallback

abstract class SplashAdLauncherActivity : AppCompatActivity() {
    /** The loaded splash ad, held weakly; set by the SDK's load callback. */
    @JvmField
    var adRef: WeakReference<NativeAdWrapper>? = null

    abstract fun getLaunchMode(): Int

    abstract fun startMainPage()

    /** [strict]: consent needs a ticked box (the `privacyStrict` setting). */
    abstract fun showPrivacyDialog(callback: SplashCallback, strict: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AdLocalCache.isPrivacyAgree()) {
            enterApp()
            return
        }
        showPrivacyDialog(object : SplashCallback {
            override fun onPrivacyAgree() {
                AdLocalCache.setPrivacyAgree(true)
                enterApp()
            }

            override fun onPrivacyRefuse() {
                finish()
            }
        }, AdConfigCache.isPrivacyStrict())
    }

    private fun enterApp() {
        startMainPage()
        finish()
    }
}
