// Stand-in for the maker's ad SDK logger (not served): hands on to android.util.Log.
package app.logging

import android.util.Log

object AdLog {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
