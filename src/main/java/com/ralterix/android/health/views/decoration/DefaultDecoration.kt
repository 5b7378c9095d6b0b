package com.ralterix.android.health.views.decoration

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import divider.DividerType

/** Item spacing of a list: a gap of the divider size between items, as the orientation says. */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var orientation = DividerType.HORIZONTAL
    var dividerType: DividerType
        get() = orientation
        set(value) {
            orientation = value
        }
    private var size = 1

    /** The gap, in dp when dp is true, else in px. */
    fun setDivider(size: Int, dp: Boolean) {
        this.size = if (dp) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.toFloat(), context.resources.displayMetrics).toInt() else size
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (orientation) {
            DividerType.HORIZONTAL -> outRect.set(0, 0, 0, size)
            DividerType.VERTICAL -> outRect.set(0, 0, size, 0)
            DividerType.GRID -> outRect.set(size / 2, size / 2, size / 2, size / 2)
        }
    }
}
