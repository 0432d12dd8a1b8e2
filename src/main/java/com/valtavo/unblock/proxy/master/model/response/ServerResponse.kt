/*
 * Gson-mapped reply whose "server" JSON array fills a mutable, nullable list of server models; the
 * whole reply is Serializable.
 */
package com.valtavo.unblock.proxy.master.model.response

import com.google.gson.annotations.SerializedName
import com.valtavo.unblock.proxy.master.model.ServerModel

import java.io.Serializable

data class ServerResponse(
    @SerializedName("server")
    var listsServer: MutableList<ServerModel>? = null
) : Serializable
