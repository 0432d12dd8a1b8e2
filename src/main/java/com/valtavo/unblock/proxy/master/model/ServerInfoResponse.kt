package com.valtavo.unblock.proxy.master.model

/**
 * One answer of the IP lookup service, with its JSON names. query is the IP that was asked about.
 */
data class ServerInfoResponse(
    val status: String = "",
    val query: String = "",
    val country: String = "",
    val countryCode: String = "",
    val regionName: String = "",
    val city: String = "",
    val lat: Double = 0.0,
    val lon: Double = 0.0
)
