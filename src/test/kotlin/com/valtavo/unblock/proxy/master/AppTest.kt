package com.valtavo.unblock.proxy.master

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.RewardedAdUtils
import com.valtavo.unblock.proxy.master.viewmodel.MainViewModel
import de.blinkt.openvpn.core.OpenVPNService
import ipapi.IpApiServer
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.net.BindException
import java.time.Duration

/** Base of the app's tests: the app under Robolectric with the stand-ins of the README in place. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: VPNApplication get() = RuntimeEnvironment.getApplication() as VPNApplication
    val viewModel: MainViewModel get() = GlobalContext.get().get()

    @After
    fun resetApp() {
        stopKoin()
        IAPUtils.setPremiumForTest(false)
        IAPUtils.clearSubcriptionsForTest()
        RewardedAdUtils.setRewardGrantedForTest(false)
    }

    /** Runs the main looper, first advancing the clock by [ms]. */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles until [condition] holds (network answers come from another thread), or fails. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    /** The free servers as the app loaded them, once the lookup has enriched them. */
    fun loadedFreeServers() = viewModel.getFreeServer().also { it.observeForever {} }
        .let { waitFor { it.value?.any { s -> s.latitude != null } == true }; it.value!! }

    /** Android's part for the VPN service: builds it and answers the app's bindService with it. */
    fun hostVpnService(): ServiceController<OpenVPNService> {
        val bind = Intent(app, OpenVPNService::class.java).setAction(OpenVPNService.START_SERVICE)
        val service = Robolectric.buildService(OpenVPNService::class.java, bind).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, OpenVPNService::class.java), service.get().onBind(bind)
        )
        return service
    }

    /** Grants the VPN consent screen if the app asked, then returns the start intent it sent. */
    fun startedVpnIntent(activity: Activity): Intent? {
        shadowOf(activity).nextStartedActivityForResult?.let {
            shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, null)
        }
        return generateSequence { shadowOf(app).nextStartedService }.lastOrNull { it.action == null }
    }

    companion object {
        private var lookup: IpApiServer? = null

        @BeforeClass
        @JvmStatic
        fun startLookup() {
            if (lookup != null) return
            try {
                lookup = IpApiServer.start(
                    Integer.getInteger("http.proxyPort"), File(System.getProperty("ipapi.table"))
                )
            } catch (e: BindException) {
                // Already listening for another sandbox of this JVM.
            }
        }
    }
}
