package providers

import com.ralterix.android.repository.datastore.UserDataStoreImpl
import org.koin.core.context.GlobalContext

/** Shared stores from Koin, chosen by kind: 27 the user store (body data). */
class StoreConfig(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        27 -> GlobalContext.get().get<UserDataStoreImpl>()
        else -> throw IllegalArgumentException("StoreConfig kind $kind")
    }
}
