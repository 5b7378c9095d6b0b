/*
 * Answers a lazy delegate's first read: it maps kind to a class and resolves that class through
 * koinLookup against owner. View models are kept in the owner's ViewModelStore, and the stores and
 * the channel come from the app module.
 */
package app.health.ui

import app.store.AppDataSourceAccess
import app.store.BloodPressureStatusStore
import app.store.HealthStore
import channel.ChannelHolder
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

/**
 * Lazy Koin lookups of fragments by [kind]: 0 FreeBloodSugar, 12-14 KSBloodPressure, 15-18
 * KSBloodSugar, 19 KnowledgeTypeList, 20-27 Mine, 28-29 SureBloodPressure.
 */
class BloodPressureLambda(private val owner: Any, private val kind: Int) : () -> Any {
    /**
     * A kind with no branch here (13, 16, 19, 20, 24 or 26) falls through to HealthStore, so a new
     * kind must be added to a branch or it gets HealthStore without any error.
     */
    override fun invoke(): Any = koinLookup(owner, when (kind) {
        12, 28 -> BloodPressureViewModel::class
        15 -> BloodSugarViewModel::class
        21, 22 -> UserInfoViewModel::class
        23 -> LoginViewModel::class
        // Kinds 14, 17 and 29 are not view models, so all three get the same app-wide
        // BloodPressureStatusStore.
        14, 17, 29 -> BloodPressureStatusStore::class
        25 -> AppDataSourceAccess::class
        0, 18, 27 -> ChannelHolder::class
        else -> HealthStore::class
    })
}
