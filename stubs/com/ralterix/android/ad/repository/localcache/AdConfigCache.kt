// Stand-in for the maker's ad SDK config cache (com.ralterix.android.ad, not served): the maker's
// config server can't be had, so the values come from the app's settings (Koin properties):
// `businessId` (default empty) and `privacyStrict` ("true" asks for the strict consent dialog).
package com.ralterix.android.ad.repository.localcache

import org.koin.core.context.GlobalContext

object AdConfigCache {
    fun getBusinessId(): String = GlobalContext.getOrNull()?.getProperty("businessId", "") ?: ""

    fun isPrivacyStrict(): Boolean = GlobalContext.getOrNull()?.getProperty("privacyStrict", "false") == "true"
}
