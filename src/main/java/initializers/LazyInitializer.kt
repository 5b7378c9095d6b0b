package initializers

import app.store.AppDataSourceAccess
import org.koin.core.context.GlobalContext

/**
 * Lazy Koin lookups of the dialogs that name this class, by [kind]: 12 is FileExportDialog's app
 * preferences (AppDataSourceImpl), where an export notes its start.
 */
class LazyInitializer(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = GlobalContext.get().get<AppDataSourceAccess>()
}
