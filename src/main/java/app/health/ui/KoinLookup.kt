package app.health.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

/**
 * What Koin serves [owner] for [type], as the app's lazy view-model and store providers ask it: a
 * view model lives in the owner's ViewModelStore (so a fragment given its activity shares the
 * activity's), anything else is the app module's single.
 */
@OptIn(KoinInternalApi::class)
@Suppress("UNCHECKED_CAST")
fun koinLookup(owner: Any, type: KClass<*>): Any {
    val koin = GlobalContext.get()
    if (owner is ViewModelStoreOwner && ViewModel::class.java.isAssignableFrom(type.java)) {
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        return resolveViewModel(type as KClass<ViewModel>, owner.viewModelStore, null, extras, null, koin.scopeRegistry.rootScope, null)
    }
    return koin.get(type, null, null)
}
