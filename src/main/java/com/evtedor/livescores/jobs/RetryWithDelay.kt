package com.evtedor.livescores.jobs

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: resubscribes up to maxRetries times, waiting retryDelaySeconds before each
 * attempt; the error after the last attempt is passed on. Each subscription counts its own
 * attempts, so one instance can serve several streams.
 */
open class RetryWithDelay(private val maxRetries: Int, private val retryDelaySeconds: Int) :
    Function<Observable<Throwable>, ObservableSource<*>> {

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
        var retryCount = 0
        return errors.flatMap { error ->
            if (++retryCount <= maxRetries) Observable.timer(retryDelaySeconds.toLong(), TimeUnit.SECONDS)
            else Observable.error<Long>(error)
        }
    }
}
