package com.ralterix.android.health

import android.app.Application
import app.callbacks.CallbackDispatcher
import app.di.DiApplication
import com.tencent.mmkv.MMKV
import org.koin.core.context.startKoin

/**
 * The application: opens the on-device key-value store and starts Koin the way
 * CallbackDispatcher kind 5 declares it (Android context, the ad/project/host properties files,
 * the app module).
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        startKoin { CallbackDispatcher(this@App, 5).invoke(DiApplication(this)) }
    }
}
