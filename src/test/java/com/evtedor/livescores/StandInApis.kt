package com.evtedor.livescores

import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.nio.file.Files
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer

/** The app's Retrofit interfaces, answered by one backend stand-in for the whole test run. */
object StandInApis {
    val server: StandInServer by lazy { StandInServer.start(0, 0, 0, Files.createTempDirectory("standin")) }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl("http://127.0.0.1:${server.httpPort()}/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    fun <T> create(api: Class<T>): T = retrofit.create(api)

    /** Runs every stream on the calling thread, so a presenter's answer is there when its call returns. */
    val schedulers = object : AndroidSchedulerProvider() {
        override fun uiThread(): Scheduler = Schedulers.trampoline()
        override fun backgroundThread(): Scheduler = Schedulers.trampoline()
    }
}
