// Stand-in for BRV's RecyclerUtils extensions (com.drake.brv, not served) under the name
// app.health.recycler.RecyclerViewUtils: linear() and divider { }.
package app.health.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.health.views.decoration.DefaultDecoration

object RecyclerViewUtils {
    /** BRV's linear(): a vertical list; a caller may set another layout manager after. */
    @JvmStatic
    fun init(recyclerView: RecyclerView): RecyclerView {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        return recyclerView
    }

    /** BRV's divider { }: a DefaultDecoration set up by [block] and added to the list. */
    @JvmStatic
    fun configure(recyclerView: RecyclerView, block: (DefaultDecoration) -> Unit): RecyclerView {
        val decoration = DefaultDecoration(recyclerView.context)
        block(decoration)
        recyclerView.addItemDecoration(decoration)
        return recyclerView
    }
}
