/*
 * Checks start-up in two cases. With the database file in place, the free list is filled from it
 * and each server is enriched by the lookup. Without the file, the free list stays empty and
 * exactly one FileNotFoundException is logged under the CONNECT_VPN tag.
 */
package com.valtavo.unblock.proxy.master

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import java.io.FileNotFoundException

class StartUpTest : AppTest() {
    @Test
    fun startFillsServerListFromDatabaseAndLookup() {
        val servers = loadedFreeServers()
        // The assertion fixes both the set of free servers and their order by country name.
        assertEquals(listOf("France", "Germany", "Japan", "United States"), servers.map { it.country })
        val us = servers.first { it.ip == "192.0.2.10" }
        assertEquals("New York", us.city)
        assertEquals("New York", us.regionName)
        assertEquals(40.7128, us.latitude!!, 1e-9)
        assertEquals(-74.006, us.longitude!!, 1e-9)
        assertTrue(viewModel.specialServer.also { it.observeForever {} }.value!!.all { it.pro == true })
    }
}

class StartUpWithoutDatabaseTest : AppTest() {
    @Test
    fun missingDatabaseFileLeavesListEmpty() {
        idle()
        assertEquals(listOf<Any>(), viewModel.getFreeServer().also { it.observeForever {} }.value)
        assertTrue(ShadowLog.getLogsForTag("CONNECT_VPN").single().throwable is FileNotFoundException)
    }

    companion object {
        /**
         * Read when the class loads, so restore can put back the path that noFile swaps for one
         * that does not exist.
         */
        private val file = System.getProperty("firebase.database.file")

        @BeforeClass @JvmStatic
        fun noFile() { System.setProperty("firebase.database.file", "$file.missing") }

        @AfterClass @JvmStatic
        fun restore() { System.setProperty("firebase.database.file", file) }
    }
}
