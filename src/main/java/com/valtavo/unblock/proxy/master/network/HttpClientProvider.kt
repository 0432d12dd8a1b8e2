/*
 * Builds a new OkHttp client on each call, with connect and read timeouts of thirty seconds each.
 */
package com.valtavo.unblock.proxy.master.network

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

object HttpClientProvider {
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }
}
