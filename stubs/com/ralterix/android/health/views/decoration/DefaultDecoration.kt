// Stand-in for BRV's DefaultDecoration (com.drake.brv, not served; the app ships it under its own
// package): transparent dividers that space the items, between rows (VERTICAL) or between both
// rows and columns of a grid (GRID).
package com.ralterix.android.health.views.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.divider.DividerType

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var orientation = DividerType.VERTICAL
    private var size = 1

    /** The divider's width: px, or dp when [dp] is true. */
    fun setDivider(width: Int, dp: Boolean) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position < 0) return
        val manager = parent.layoutManager
        if (orientation == DividerType.GRID && manager is GridLayoutManager) {
            val span = manager.spanCount
            val column = position % span
            // Each of the span columns gives up the same share of the gaps between them.
            outRect.left = column * size / span
            outRect.right = size - (column + 1) * size / span
            if (position / span < (count - 1) / span) outRect.bottom = size
        } else if (position < count - 1) {
            outRect.bottom = size
        }
    }
}
