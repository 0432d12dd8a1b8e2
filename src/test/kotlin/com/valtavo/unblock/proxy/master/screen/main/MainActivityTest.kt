/*
 * Drives MainActivity under Robolectric through connect, disconnect, failure and premium paths.
 * open hosts the VPN service before building the activity, so the app's bindService has an answer.
 * host then plays Android's part, delivering the start intent the activity sent to that service
 * and idling so the service can report back. Each test asserts on the binding's views, the view
 * model's live data, the latest dialog and the intents the activity started.
 */
package com.valtavo.unblock.proxy.master.screen.main

import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import com.ezteam.baseproject.utils.PreferencesUtils
import com.google.android.gms.ads.ez.RewardedAdUtils
import com.google.android.gms.ads.ez.observer.MySubject
import com.valtavo.unblock.proxy.master.AppTest
import com.valtavo.unblock.proxy.master.R
import com.valtavo.unblock.proxy.master.dialog.DialogConfirm
import com.valtavo.unblock.proxy.master.dialog.DialogSwitchServer
import com.valtavo.unblock.proxy.master.screen.premium.PremiumActivity
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.ProfileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

class MainActivityTest : AppTest() {
    private lateinit var svc: ServiceController<OpenVPNService>
    private lateinit var a: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    private fun open() {
        svc = hostVpnService()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        a = controller.get()
        idle()
    }

    private fun server(country: String) = loadedFreeServers().first { it.country == country }

    private fun tap() = a.binding.btnConnect.performClick().also { idle() }

    // Android's part: runs the start the app asked for, then lets the service answer.
    private fun host(): Intent? = startedVpnIntent(a)?.also {
        svc.withIntent(it).startCommand(0, 1)
        // Advances the clock by 1.5 s so that delayed work posted after the start runs before the
        // next check.
        idle(1500)
    }

    private fun text(id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun dialog() = ShadowDialog.getLatestDialog()

    /**
     * Disconnected means back on the first page with the disconnected image on the connect button.
     */
    private fun assertDisconnected() {
        assertEquals(0, a.binding.viewPager.currentItem)
        assertEquals(R.drawable.image_disconnected, shadowOf(a.binding.btnConnect.drawable).createdFromResId)
    }

    @Test
    fun showsSavedServerWithFlagAndMapIconOnceLocated() {
        PreferencesUtils.putString("current_ip", "203.0.113.30")
        open()
        waitFor { a.binding.toolBar.ivRight.isVisible }
        // The saved IP selects Japan. toEmojiFlag maps "jp" to 0x1F1E6+9 and 0x1F1E6+15, that is
        // U+1F1EF U+1F1F5, written here as UTF-16 surrogate pairs and followed by two spaces.
        assertEquals("\uD83C\uDDEF\uD83C\uDDF5  Japan", a.binding.tvCountry.text.toString())
        // A copy without latitude counts as not located, so the map icon on the right must hide.
        viewModel.selectedServer(server("Japan").copy(latitude = null), false)
        idle()
        assertFalse(a.binding.toolBar.ivRight.isVisible)
    }

    @Test
    fun connectsFirstFreeServerThenDisconnects() {
        open()
        waitFor { a.binding.tvCountry.text.endsWith("States") }
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8  United States", a.binding.tvCountry.text.toString())
        tap()
        val start = host()!!
        val uuid = start.getStringExtra("de.blinkt.openvpn.PROFILE_UUID")
        // The profile the service received carries the selected server's password, so the config
        // reached the service intact.
        assertEquals("us-free-7781", ProfileManager.get(uuid).mPassword)
        idle(2000)
        assertEquals(1, a.binding.viewPager.currentItem)
        // Two seconds after connecting, the pager is on the connected page and the timer still
        // reads under ten seconds.
        assertTrue(text(R.id.tv_status).matches(Regex("Connected: 00:00:0\\d")))
        assertTrue(a.binding.circleOne.isVisible && a.binding.circleTwo.isVisible)
        tap()
        assertDisconnected()
        assertFalse(a.binding.circleOne.isVisible)
    }

    @Test
    fun authFailureReconnectsThreeTimesThenOffersAnotherServer() {
        open()
        viewModel.selectedServer(server("Germany"), true, true)
        idle()
        // host() returns null once nothing more was started. With Germany's server failing auth,
        // the count is the first start plus three reconnects.
        assertEquals(4, generateSequence { host() }.count())
        assertTrue(dialog() is DialogSwitchServer)
        assertDisconnected()
    }

    @Test
    fun connectWithoutConnectedWithin15sFails() {
        open()
        tap()
        startedVpnIntent(a)!!
        app.sendBroadcast(
            Intent("de.blinkt.openvpn.VPN_STATUS").setPackage(app.packageName).putExtra("status", "CONNECTING")
        )
        // At 14 s the connection is still inside the 15 s limit, so no switch dialog yet. One more
        // second crosses it.
        idle(14_000)
        assertFalse(dialog() is DialogSwitchServer)
        idle(1_000)
        assertTrue(dialog() is DialogSwitchServer)
        assertDisconnected()
    }

    @Test
    fun configNotBase64OrNotUsableStartsNothing() {
        open()
        val us = server("United States")
        // Two bad configs: text that is not base64, and valid base64 of text without a remote
        // line. Neither may start the service.
        for (config in listOf("not base64 %%", Base64.getEncoder().encodeToString("no remote".toByteArray()))) {
            viewModel.selectedServer(us.copy(configData = config), true, true)
            idle()
            assertNull(startedVpnIntent(a))
        }
    }

    /**
     * Selects the first special server, which is pro, and taps connect. For a free user this must
     * show the confirm dialog.
     */
    private fun openOnProServer(): DialogConfirm {
        open()
        loadedFreeServers()
        viewModel.selectedServer(viewModel.specialServer.also { it.observeForever {} }.value!!.first(), false)
        idle()
        tap()
        return dialog() as DialogConfirm
    }

    @Test
    fun proServerForFreeUserOffersPremiumOrVideo() {
        openOnProServer().binding.btnPremium.performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        tap()
        (dialog() as DialogConfirm).binding.btnVideo.performClick()
        idle()
        assertTrue(dialog() is DialogSwitchServer)
        // resetApp leaves the reward ungranted, so the video choice ends in the switch dialog and
        // no VPN start.
        assertNull(startedVpnIntent(a))
    }

    @Test
    fun rewardedProConnectEndsWhenFreeTimeRunsOut() {
        RewardedAdUtils.setRewardGrantedForTest(true)
        openOnProServer().binding.btnVideo.performClick()
        idle()
        host()!!
        idle(1000)
        assertEquals(1, a.binding.viewPager.currentItem)
        // The free time counts down from five minutes, so about a second in it reads 04:5x. After
        // five more minutes the connection ends.
        assertTrue(text(R.id.tv_count_down).matches(Regex(".+: 04:5\\d")))
        idle(5 * 60 * 1000)
        assertDisconnected()
    }

    @Test
    fun trafficBroadcastShowsOnConnectedPage() {
        open()
        app.sendBroadcast(
            Intent("traffic_action").setPackage(app.packageName)
                .putExtra("download_session", "1.5 MB").putExtra("upload_session", "320 KB")
        )
        idle()
        assertEquals("1.5 MB", text(R.id.tv_download))
        assertEquals("320 KB", text(R.id.tv_upload))
    }

    @Test
    fun removedPageAndDestroyedScreenStopListening() {
        open()
        val pages = a.supportFragmentManager
        pages.beginTransaction().remove(pages.fragments.single { it is ConnectedFragment }).commitNow()
        assertFalse(viewModel.downloadLiveData.hasObservers())
        controller.pause().stop().destroy()
        val state = viewModel.connectStateLiveData.value
        app.sendBroadcast(Intent("de.blinkt.openvpn.VPN_STATUS").setPackage(app.packageName).putExtra("status", "CONNECTED"))
        app.sendBroadcast(Intent("traffic_action").setPackage(app.packageName).putExtra("upload_session", "1 KB"))
        MySubject.getInstance().notifyObservers("purchase_success")
        idle()
        // After removal and destroy, neither the status and traffic broadcasts nor
        // purchase_success change any state. The connect state stays as before, upload stays empty
        // and the premium entry stays visible.
        assertEquals(state to "", viewModel.connectStateLiveData.value to viewModel.uploadLiveData.value)
        assertTrue(a.binding.ivPremium.isVisible)
    }
}
