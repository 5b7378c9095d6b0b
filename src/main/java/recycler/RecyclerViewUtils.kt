package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.health.views.decoration.DefaultDecoration

/** Set-up of lists. */
object RecyclerViewUtils {
    /** A vertical list whose items are spaced by a decoration that block configures. */
    @JvmStatic
    fun setup(recyclerView: RecyclerView, block: (DefaultDecoration) -> Unit) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.addItemDecoration(DefaultDecoration(recyclerView.context).also(block))
    }
}
