// Stand-in for the maker's ad SDK feed and interstitial ad models (com.ralterix.android.ad, not
// served): only the button colours the app styles from.
package com.ralterix.android.ad.repository.model

class FeedBean {
    var buttonColor: String? = null
    var buttonBorderColor: String? = null
}

class InsertBean {
    var buttonColor: String? = null
    var buttonBorderColor: String? = null
}
