package com.evtedor.livescores.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Results are delivered on the Android main thread; work runs on the io pool.
 */
open class AndroidSchedulerProvider @Inject constructor() : SchedulerProvider {
    override fun uiThread(): Scheduler = AndroidSchedulers.mainThread()

    override fun backgroundThread(): Scheduler = Schedulers.io()

    fun ui(): Scheduler = uiThread()
}
