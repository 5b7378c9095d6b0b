// Stand-in for the maker's ad SDK interstitial screen (com.ralterix.android.ad, not served): the app
// only closes it; the stand-in never opens it.
package com.ralterix.android.ad.activity

import androidx.appcompat.app.AppCompatActivity

open class LocalInsertAdActivity : AppCompatActivity()
