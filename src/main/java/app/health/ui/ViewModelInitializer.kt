package app.health.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A fragment's lazy view model from Koin, kept by the store that [ownerProducer] gives; [kind]
 * picks the type: 5 KnowledgeViewModel (the knowledge category list).
 */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        5 -> fragment.getViewModel<KnowledgeViewModel>(ownerProducer = { ownerProducer() as ViewModelStoreOwner })
        else -> throw IllegalArgumentException("ViewModelInitializer kind $kind")
    }
}
