/*
 * Drives the server list screen. It checks the Free and Special tabs, an ad row in the free list
 * and the check mark on the saved server. It checks that search filters both tabs without regard
 * to case or accents, and that tapping a row selects that server, asks to connect now and closes
 * the screen. After destroy, a purchase_success event must leave the search text alone.
 */
package com.valtavo.unblock.proxy.master.screen.server

import com.ezteam.baseproject.adapter.BasePagerAdapter
import com.ezteam.baseproject.utils.PreferencesUtils
import com.google.android.gms.ads.ez.observer.MySubject
import com.valtavo.unblock.proxy.master.AppTest
import com.valtavo.unblock.proxy.master.R
import com.valtavo.unblock.proxy.master.adapter.ItemServerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ServerLocationActivityTest : AppTest() {
    @Test
    fun listsTabsSearchesMarksAndSelects() {
        // This IP belongs to the first free row, so row 0 gets the selected mark and row 1 does
        // not.
        PreferencesUtils.putString("current_ip", "192.0.2.40")
        loadedFreeServers()
        val controller = Robolectric.buildActivity(ServerLocationActivity::class.java).setup()
        val activity = controller.get()
        idle()
        val b = activity.binding
        assertEquals(listOf("Free", "Special"), (0..1).map { b.tabLayout.getTabAt(it)!!.text })
        val rows = (0..1).map { ((b.viewPager.adapter as BasePagerAdapter).getItem(it) as FreeServerFragment).binding.rcvServer }
        fun countries(tab: Int) = (rows[tab].adapter as ItemServerAdapter).list.map { if (it.isAds) "ad" else it.country }
        // The native-ad row sits at index 3, between Japan and United States.
        assertEquals(listOf("France", "Germany", "Japan", "ad", "United States"), countries(0))
        assertEquals(listOf("Singapore", "United Kingdom", "United States"), countries(1))
        val marks = (0..1).map { shadowOf((rows[0].findViewHolderForAdapterPosition(it) as ItemServerAdapter.ViewHolder).binding.icSelect.drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_selected, R.drawable.ic_unselected), marks)
        // "fRÂnce" must still match France, so case and the accent on the A are ignored.
        b.edtSearch.setText("fRÂnce")
        idle()
        assertEquals(listOf(listOf("France"), listOf()), listOf(countries(0), countries(1)))
        b.edtSearch.setText("KING")
        idle()
        assertEquals(listOf(listOf(), listOf("United Kingdom")), listOf(countries(0), countries(1)))
        b.edtSearch.setText("")
        idle()
        // Row 1 is Germany, so the current server becomes Germany's IP once the main looper runs.
        rows[0].findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(viewModel.connectNow && activity.isFinishing)
        idle()
        assertEquals("198.51.100.20", viewModel.currentServer.also { it.observeForever {} }.value!!.ip)
        controller.pause().stop().destroy()
        viewModel.searchTextLiveData.value = "ger"
        MySubject.getInstance().notifyObservers("purchase_success")
        idle()
        assertEquals("ger", viewModel.searchTextLiveData.value)
    }
}
