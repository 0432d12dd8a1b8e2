package com.valtavo.unblock.proxy.master.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One server as the database holds it. The defaults give the no-argument constructor Gson uses,
 * so a key missing from the database leaves its field null (isAds false).
 */
data class ServerModel(
    @SerializedName("ip")
    var ip: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("regionName")
    var regionName: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("pro")
    var pro: Boolean? = null,
    @SerializedName("configData")
    var configData: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null,
    // Marks the native-ad row that FreeServerFragment puts in the list; no server has it set.
    @SerializedName("isAds")
    var isAds: Boolean = false
) : Serializable
