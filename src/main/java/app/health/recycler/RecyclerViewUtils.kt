package app.health.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.health.views.decoration.DefaultDecoration

/** Set-up of lists in two steps: a vertical list first, then its item spacing. */
object RecyclerViewUtils {
    /** A vertical list; a caller may set another layout manager after. */
    @JvmStatic
    fun init(recyclerView: RecyclerView): RecyclerView {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        return recyclerView
    }

    /** Items spaced by a DefaultDecoration that [block] configures. */
    @JvmStatic
    fun configure(recyclerView: RecyclerView, block: (DefaultDecoration) -> Unit): RecyclerView {
        recyclerView.addItemDecoration(DefaultDecoration(recyclerView.context).also(block))
        return recyclerView
    }

    /** A vertical list (unless it has a layout manager already) spaced as [block] configures. */
    @JvmStatic
    fun setup(recyclerView: RecyclerView, block: (DefaultDecoration) -> Unit) {
        if (recyclerView.layoutManager == null) {
            init(recyclerView)
        }
        configure(recyclerView, block)
    }
}
