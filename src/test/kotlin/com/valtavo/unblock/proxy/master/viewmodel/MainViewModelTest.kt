/*
 * Tests MainViewModel against the server list filled by loadedFreeServers: search filtering of the
 * free and special lists, which server currentServer picks from a selection and a saved IP,
 * survival of a failing IP lookup, the reconnect count in authFail, and the connected-time text
 * for each state. LiveData values are observed forever so that they are computed. Posted values
 * reach observers only after idle() runs the main looper.
 */
package com.valtavo.unblock.proxy.master.viewmodel

import com.ezteam.baseproject.utils.PreferencesUtils
import com.valtavo.unblock.proxy.master.AppTest
import com.valtavo.unblock.proxy.master.common.ConnectionState
import com.valtavo.unblock.proxy.master.common.ConnectionState.*
import com.valtavo.unblock.proxy.master.model.ServerModel
import com.valtavo.unblock.proxy.master.model.ServerInfoResponse
import com.valtavo.unblock.proxy.master.network.CheckIpApi
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import java.io.IOException
import java.util.concurrent.CountDownLatch
import org.junit.Test
import org.robolectric.shadows.ShadowSystem

class MainViewModelTest : AppTest() {
    @Test
    fun freeAndSpecialListsFollowSearch() {
        loadedFreeServers()
        // An empty observer keeps the LiveData active, so its value is computed and can be read as
        // .value.
        val free = viewModel.getFreeServer().also { it.observeForever {} }
        val special = viewModel.specialServer.also { it.observeForever {} }
        // postValue is delivered only when the main looper runs, so idle() must come before the
        // lists are read.
        fun lists(search: String) = viewModel.searchTextLiveData.postValue(search)
            .also { idle() }.let { free.value!!.map { it.country } to special.value!!.map { it.country } }
        assertEquals(
            listOf("France", "Germany", "Japan", "United States") to
                listOf("Singapore", "United Kingdom", "United States"), lists("")
        )
        // Matching ignores accents and case: "ÀN" acts as "an", which France, Germany and Japan
        // contain and none of the special names do.
        assertEquals(listOf("France", "Germany", "Japan") to listOf<String>(), lists("ÀN"))
        assertEquals(listOf("United States") to listOf("United Kingdom", "United States"), lists("UNITED"))
    }

    @Test
    fun currentServerFallsBackToSavedFreeThenFirstFree() {
        loadedFreeServers()
        // Optionally selects a server without connecting, saves an IP under "current_ip", runs the
        // looper, then reads currentServer.
        fun current(saved: String, selected: String? = null): ServerModel {
            selected?.let { viewModel.selectedServer(ServerModel(ip = it), tryConnect = false) }
            PreferencesUtils.putString("current_ip", saved)
            idle()
            return viewModel.currentServer.also { it.observeForever {} }.also { idle() }.value!!
        }
        assertEquals("203.0.113.30", current("203.0.113.30").ip)
        assertEquals("192.0.2.10", current("198.51.100.50", "10.0.0.1").ip)
        assertEquals("192.0.2.10", current("10.9.9.9", "10.0.0.1").ip)
        assertEquals("Paris", current("203.0.113.30", "192.0.2.40").city)
    }

    @Test
    fun failedLookupKeepsTheLoadedList() {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Crashes on any thread are collected here instead of ending the run. The finally block
        // restores the previous handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        // Counted down once getIpInfo is called, so the wait below knows the lookup has actually
        // run.
        val asked = CountDownLatch(1)
        val offline = object : CheckIpApi {
            override suspend fun getMyIp() = throw IOException("offline")
            override suspend fun getIpInfo(requestBody: RequestBody): List<ServerInfoResponse> {
                asked.countDown()
                throw IOException("offline")
            }
        }
        try {
            val free = MainViewModel(app, offline).run { loadServer(); getFreeServer() }.also { it.observeForever {} }
            waitFor { free.value?.isNotEmpty() == true && asked.count == 0L }
            // Leaves time for a crash thrown after the failed lookup to reach the handler before
            // the assertion.
            Thread.sleep(300)
            // No crash is expected, and the first server has no city because the failed lookup
            // filled nothing in.
            assertEquals(listOf<Throwable>() to null, crashes to free.value!!.first().city)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun authFailReconnectsThreeTimesThenFails() {
        val states = mutableListOf<ConnectionState>()
        viewModel.connectStateLiveData.observeForever { states += it }
        repeat(5) { viewModel.authFail(); idle() }
        viewModel.resetReconnect()
        repeat(3) { viewModel.authFail(); idle() }
        // drop(1) removes the value delivered when observing began. Over eight calls, the fourth
        // is CONNECT_FAIL and the rest are RECONNECT, including the three after resetReconnect.
        assertEquals(listOf(RECONNECT, RECONNECT, RECONNECT, CONNECT_FAIL) + List(4) { RECONNECT }, states.drop(1))
    }

    @Test
    fun connectedTimeShowsOnlyWhileConnected() {
        val time = viewModel.connectedTime.also { it.observeForever {} }
        // Robolectric's clock does not advance during idle() without a duration, so the elapsed
        // time stays at exactly 5 seconds.
        viewModel.startTimer(ShadowSystem.currentTimeMillis() - 5000)
        fun at(state: ConnectionState) = viewModel.connectStateLiveData.postValue(state).also { idle() }.let { time.value }
        // Only CONNECTED and RESTART show the elapsed time. LOADING and DISCONNECTED give an empty
        // string.
        assertEquals(listOf("", "00:00:05", "00:00:05", ""), listOf(LOADING, CONNECTED, RESTART, DISCONNECTED).map(::at))
    }
}
