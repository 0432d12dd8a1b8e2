/*
 * Opens the map screen under Robolectric and checks that it shows the lookup answer for the local
 * address. waitFor idles the main looper until the city text, which comes from a network thread,
 * reads Munich. The test then compares the toolbar title, coordinates, region and country. The map
 * is fetched through getMapAsync, and idle runs its callback.
 */
package com.valtavo.unblock.proxy.master.screen.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.valtavo.unblock.proxy.master.AppTest
import com.valtavo.unblock.proxy.master.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class MapActivityTest : AppTest() {
    @Test
    fun showsOwnLookupAnswerAndMarker() {
        val activity = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        val b = activity.binding
        waitFor { b.tvCity.text == "Munich" }
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA  127.0.0.1", b.toolBar.tvTitle.text.toString())
        assertEquals(listOf("Latitude: 48.1374", "Longitude: 11.5755", "Bavaria", "Germany"),
            listOf(b.tvLatitude, b.tvLongitude, b.tvRegion, b.tvCountry).map { it.text.toString() })
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.maps) as SupportMapFragment).getMapAsync { map = it }
        idle()
        val marker = map!!.markers.single()
        val munich = listOf(48.1374, 11.5755)
        assertEquals("Marker in Munich", marker.title)
        // The single marker and the camera target must both sit at the coordinates the text fields
        // report.
        assertEquals(listOf(munich, munich), listOf(marker.position, map!!.cameraTarget).map { listOf(it.latitude, it.longitude) })
    }
}
