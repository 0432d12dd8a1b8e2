package com.valtavo.unblock.proxy.master

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartUpTest : AppTest() {
    @Test
    fun startFillsServerListFromDatabaseAndLookup() {
        val servers = loadedFreeServers()
        assertEquals(listOf("France", "Germany", "Japan", "United States"), servers.map { it.country })
        val us = servers.first { it.ip == "192.0.2.10" }
        assertEquals("New York", us.city)
        assertEquals("New York", us.regionName)
        assertEquals(40.7128, us.latitude!!, 1e-9)
        assertEquals(-74.006, us.longitude!!, 1e-9)
        assertTrue(viewModel.specialServer.also { it.observeForever {} }.value!!.all { it.pro == true })
    }
}
