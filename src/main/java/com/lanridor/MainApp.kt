/*
 * Starts Koin once, when Android creates the application object, giving it the application context
 * and every module listed in AppModule.modules.
 */
package com.lanridor

import android.app.Application
import com.lanridor.di.AppModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApp : Application() {
    override fun onCreate() {
        super.onCreate()
        initKoin()
    }

    private fun initKoin() {
        startKoin {
            androidContext(this@MainApp)
            modules(AppModule.modules)
        }
    }
}
