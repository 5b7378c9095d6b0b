package core

import android.content.Context
import android.content.res.Resources
import org.koin.core.context.GlobalContext

object PermissionChecker {
    /** The app's resources (the Android context Koin holds). */
    @JvmStatic
    fun appResources(): Resources = GlobalContext.get().get<Context>().resources
}
