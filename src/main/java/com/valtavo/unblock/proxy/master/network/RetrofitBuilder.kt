/*
 * Builds a Retrofit for the IP lookup host with the caller's OkHttp client and a Gson converter,
 * and creates typed API interfaces from any Retrofit.
 */
package com.valtavo.unblock.proxy.master.network

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {
    private const val CHECK_IP_URL = "http://ip-api.com/"

    fun getCheckIpRetrofit(
        httpClient: OkHttpClient,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(CHECK_IP_URL)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Inline with a reified T, so callers write provideApi<CheckIpApi>(retrofit) and need not pass
     * a class object.
     */
    inline fun <reified T> provideApi(
        retrofit: Retrofit,
    ): T {
        return retrofit.create(T::class.java)
    }

}
