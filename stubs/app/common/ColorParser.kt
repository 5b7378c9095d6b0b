// Stand-in for the maker's ad SDK colour helper (not served): "#RRGGBB"/"#AARRGGBB" or a colour name
// to an ARGB int, null when the text is missing or no colour.
package app.common

import android.graphics.Color

object ColorParser {
    fun parse(color: String?): Int? {
        if (color.isNullOrBlank()) return null
        return try {
            Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
