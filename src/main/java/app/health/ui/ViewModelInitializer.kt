package app.health.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * A fragment's Koin view model, kept in the store of the owner that ownerProducer gives: kind 5 the
 * knowledge view model, 6 the login view model (owned by LoginActivity, which shares it).
 */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any,
    private val kind: Int,
) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        val owner = ownerProducer() as ViewModelStoreOwner
        val type = when (kind) {
            5 -> KnowledgeViewModel::class
            6 -> LoginViewModel::class
            else -> throw IllegalArgumentException("ViewModelInitializer kind $kind")
        }
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        return resolveViewModel(type, owner.viewModelStore, extras = extras, scope = GlobalContext.get().scopeRegistry.rootScope)
    }
}
