package app.health.handlers

import app.health.ui.koinLookup
import app.store.AppDataSourceAccess
import app.store.BloodPressureStatusStore
import app.store.HealthStore
import channel.ChannelHolder
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel

/**
 * Lazy Koin lookups of the activities, fragments and dialogs that name this class, by [kind]:
 * 0 CalendarBS, 2-3 ContactService/DiscoverList, 8-9 medicine, 10-13 Mine/Setting, 14 memo add,
 * 15-16 VipBenefits, 17-19 WriteOff, 21-23 BloodOxygen, 24-29 BloodPressure; 12 also FileExportDialog.
 */
class LazyInitializer(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = koinLookup(owner, when (kind) {
        0 -> BloodSugarViewModel::class
        2, 3, 12 -> UserInfoViewModel::class
        8, 9 -> MedicineViewModel::class
        13, 19 -> LoginViewModel::class
        14 -> TraveMemoViewModel::class
        15 -> VipBenefitsViewModel::class
        21 -> BloodOxygenViewModel::class
        24 -> BloodPressureViewModel::class
        1, 23, 25, 27 -> BloodPressureStatusStore::class
        26 -> AppDataSourceAccess::class
        29 -> ChannelHolder::class
        else -> HealthStore::class
    })
}
