package app.health.ui

import androidx.fragment.app.Fragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel

/**
 * A fragment's view model kept by the owner that [ownerProducer] gives (the fragment, or its
 * activity): 0, 2 pressure (CalendarBP, HomePhoneFree), 1, 3 sugar, 5 knowledge, 6 login.
 */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = koinLookup(ownerProducer(), when (kind) {
        0, 2 -> BloodPressureViewModel::class
        1, 3 -> BloodSugarViewModel::class
        5 -> KnowledgeViewModel::class
        else -> LoginViewModel::class
    })
}
