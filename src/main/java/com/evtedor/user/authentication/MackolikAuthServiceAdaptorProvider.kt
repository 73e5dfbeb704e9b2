/*
 * Builds one Retrofit MackolikAuthServiceAdaptor per app, because the class is a Singleton and the
 * adaptor is lazy.
 */
package com.evtedor.user.authentication

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The auth server's Retrofit service for callers outside MackolikAuthService, built on first use.
 */
@Singleton
class MackolikAuthServiceAdaptorProvider @Inject constructor() {
    /**
     * Gson parses bodies and the RxJava2 call adapter lets service methods return Rx types; the
     * client is a plain OkHttpClient with default settings.
     */
    private val adaptor by lazy {
        Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://auth.service.example")
                .client(OkHttpClient())
                .build().create(MackolikAuthServiceAdaptor::class.java)
    }

    fun provideAdaptor(): MackolikAuthServiceAdaptor = adaptor
}
