/*
 * Koin module registering singletons that chain together: the OkHttp client feeds the Retrofit
 * builder, that Retrofit creates the CheckIpApi implementation, and the API plus the application
 * are injected into MainViewModel.
 */
package com.valtavo.unblock.proxy.master.di

import com.valtavo.unblock.proxy.master.network.CheckIpApi
import com.valtavo.unblock.proxy.master.network.HttpClientProvider
import com.valtavo.unblock.proxy.master.network.RetrofitBuilder
import com.valtavo.unblock.proxy.master.viewmodel.MainViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit

val appModule = module {
    // --- Network ---
    single { HttpClientProvider.provideOkHttpClient() }
    single { RetrofitBuilder.getCheckIpRetrofit(get()) }
    // The explicit Retrofit type tells Koin which single to resolve before create builds the
    // interface proxy.
    single { get<Retrofit>().create(CheckIpApi::class.java) }
    
    // --- ViewModels ---
    single { MainViewModel(androidApplication(), get()) }
}
