// Stand-in for the maker's filing-info view (com.ralterix.android.extrainfo, not served): a plain
// vertical layout; ExtraInfo is one filing entry, with the link a tap opens.
package com.ralterix.android.extrainfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class ExtraInfoLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    class ExtraInfo(val text: String, val link: String?)
}
