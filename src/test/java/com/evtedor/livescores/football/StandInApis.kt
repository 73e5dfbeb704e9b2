package com.evtedor.livescores.football

import retrofit2.Retrofit
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer
import java.nio.file.Files

/** One stand-in for the football tests, and the app's Retrofit APIs pointed at it. */
object StandInApis {
    val server: StandInServer by lazy { StandInServer.start(0, 0, 0, Files.createTempDirectory("standin")) }
    val base: String get() = "http://127.0.0.1:${server.httpPort()}"

    fun <T> api(type: Class<T>): T = Retrofit.Builder().baseUrl("$base/").addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(type)
}
