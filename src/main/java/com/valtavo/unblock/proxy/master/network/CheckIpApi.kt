/*
 * Suspending Retrofit endpoints, resolved against the base URL of the Retrofit instance that
 * creates them; Gson parses replies into ServerInfoResponse, and the batch call into a list.
 */
package com.valtavo.unblock.proxy.master.network

import com.valtavo.unblock.proxy.master.model.ServerInfoResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CheckIpApi {
    @GET("json")
    suspend fun getMyIp(
    ): ServerInfoResponse

    @POST("batch")
    suspend fun getIpInfo(
        @Body requestBody: RequestBody
    ): List<ServerInfoResponse>
}
