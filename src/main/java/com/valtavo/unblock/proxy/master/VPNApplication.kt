/*
 * Sets up the app process: the native library loads when the instance is built, and onCreate then
 * initialises preferences, starts Koin with appModule, asks the injected MainViewModel to load
 * servers and finally initialises Flurry analytics.
 */
package com.valtavo.unblock.proxy.master

import android.content.Context
import com.ezteam.baseproject.utils.PreferencesUtils
import com.google.android.gms.ads.ez.EzApplication
import com.google.android.gms.ads.ez.analytics.FlurryAnalytics
import com.valtavo.unblock.proxy.master.di.appModule
import com.valtavo.unblock.proxy.master.viewmodel.MainViewModel
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class VPNApplication : EzApplication() {
    private val viewModel: MainViewModel by inject()

    init {
        // Placed in the initializer so the library is loaded before onCreate or any other callback
        // on this object runs.
        System.loadLibrary("native-lib")
    }

    override fun onCreate() {
        super.onCreate()

        PreferencesUtils.init(this)
        // Koin must start before viewModel.loadServer(), because the lazily injected viewModel is
        // resolved on first access and fails without a running Koin context.
        setupKoin()
        viewModel.loadServer()
        FlurryAnalytics.init(this, "YOUR_FLURRY_API_KEY")
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    private fun setupKoin() {
        startKoin {
            androidContext(this@VPNApplication)
            modules(appModule)
        }
    }
}
