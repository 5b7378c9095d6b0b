package com.google.android.exoplayer2.analytics

import android.app.Dialog

/**
 * App callback that R8 placed in this package, chosen by kind. 2: the calendar permission request
 * of the medicine list has finished, so its explanation dialog (owner) closes.
 */
class c(private val kind: Int, private val owner: Any?, private val extra: Any?) : (Boolean, List<String>, List<String>) -> Unit {
    override fun invoke(allGranted: Boolean, granted: List<String>, denied: List<String>) {
        (owner as Dialog).dismiss()
    }
}
