// Stand-in for the maker's filing-info loader (not served, R8-renamed package): the maker's info
// service for a project id and app client can't be had, so there are no entries to show and the
// layout is hidden; onClick is never called.
package extrainfo

import android.view.View
import com.ralterix.android.extrainfo.ExtraInfoLayout

class ExtraInfoLoader(private val layout: ExtraInfoLayout) {
    fun load(projectId: String?, appClient: String?, onClick: (ExtraInfoLayout.ExtraInfo) -> Unit) {
        layout.visibility = View.GONE
    }
}
