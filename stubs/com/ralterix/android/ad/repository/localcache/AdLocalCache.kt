// Stand-in for the maker's ad SDK local cache (com.ralterix.android.ad, not served): keeps the
// privacy consent in the app's SharedPreferences. Like the SDK, it takes the app's Context from Koin
// (the App starts Koin with androidContext).
package com.ralterix.android.ad.repository.localcache

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.context.GlobalContext

object AdLocalCache {
    private const val KEY_PRIVACY_AGREE = "privacy_agree"

    private fun prefs(): SharedPreferences =
        GlobalContext.get().get<Context>().getSharedPreferences("ad_local_cache", Context.MODE_PRIVATE)

    fun isPrivacyAgree(): Boolean = prefs().getBoolean(KEY_PRIVACY_AGREE, false)

    fun setPrivacyAgree(agree: Boolean) {
        prefs().edit().putBoolean(KEY_PRIVACY_AGREE, agree).apply()
    }
}
