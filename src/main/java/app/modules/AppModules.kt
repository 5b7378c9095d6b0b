package app.modules

import app.store.AppDataSourceAccess
import app.store.BloodPressureStatusStore
import app.store.HealthStore
import channel.ChannelHolder
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel
import com.ralterix.android.repository.UserRepository
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.HealthApi
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/** The app's Koin module: the local stores, the server client and repository, the view models. */
object AppModules {
    @JvmField
    val appModule: Module = module {
        single { UserDataStoreImpl(androidContext()) } bind HealthStore::class
        single { AppDataSourceImpl(androidContext()) } bind AppDataSourceAccess::class
        single { HealthApi(getProperty("host"), get()) }
        single<OkHttpClient> { get<HealthApi>().client }
        single { UserRepository(get(), get()) }
        single { BloodPressureSuagrStatusStoreImpl(get()) } bind BloodPressureStatusStore::class
        single<ChannelHolder> { VasdollyChannelProvider() }
        viewModel { BloodPressureViewModel(get(), get()) }
        viewModel { BloodSugarViewModel(get(), get()) }
        viewModel { BloodOxygenViewModel(get()) }
        viewModel { BloodPressureSugarViewModel(get()) }
        viewModel { LoginViewModel(get(), getProperty("serviceUrl"), getProperty("policyUrl")) }
        viewModel { UserInfoViewModel(get(), get(), get()) }
        viewModel { MedicineViewModel(get(), get()) }
        viewModel { VipBenefitsViewModel(get(), getProperty("host")) }
        viewModel { FoodViewModel(get()) }
        viewModel { KnowledgeViewModel() }
        viewModel { TraveMemoViewModel() }
    }
}
