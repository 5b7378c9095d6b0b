package app.health.ui

import app.store.HealthStore
import com.ralterix.android.health.ui.fragment.KnowledgeTypeListFragment
import org.koin.core.context.GlobalContext

/**
 * Lazy values of several fragments; [kind] picks the value: 19 the user store of the knowledge
 * category list (which holds it but never reads it).
 */
class BloodPressureLambda(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        19 -> (owner as KnowledgeTypeListFragment).let { GlobalContext.get().get<HealthStore>() }
        else -> throw IllegalArgumentException("BloodPressureLambda kind $kind")
    }
}
