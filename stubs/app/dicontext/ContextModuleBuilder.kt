// Stand-in for koin-android's androidContext() module block, an R8-merged lambda named
// app.dicontext.ContextModuleBuilder (Koin): declares the app as the single Context and
// Application of the module it is given (kind 0, the only one used).
package app.dicontext

import android.app.Application
import android.content.Context
import app.dimodule.DiModule
import org.koin.dsl.binds

class ContextModuleBuilder(private val app: Application, private val kind: Int) : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        module.module.single { app } binds arrayOf(Context::class, Application::class)
    }
}
