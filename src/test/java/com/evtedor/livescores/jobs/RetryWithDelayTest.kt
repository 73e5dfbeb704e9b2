/*
 * Drives RetryWithDelay and RetryWithDelayMatch with a TestScheduler installed as the computation
 * scheduler and a source that fails a set number of times before emitting "ok".
 */
package com.evtedor.livescores.jobs

import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.util.concurrent.TimeUnit

class RetryWithDelayTest {
    private val scheduler = TestScheduler()
    /**
     * Counts subscriptions to the source; one counter is shared by every stream in a test.
     */
    private var attempts = 0

    /**
     * RxJava's timed operators default to the computation scheduler, so this handler lets
     * advanceTimeBy drive the retry delays. It must be set before any subscription.
     */
    init {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
    }

    /**
     * Restores the real schedulers for the tests that follow.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * defer builds a fresh source on each subscription, so every retry is a new attempt, numbered
     * in its error message.
     */
    private fun failing(times: Int) = Observable.defer {
        if (++attempts <= times) Observable.error<String>(IOException("down $attempts")) else Observable.just("ok")
    }

    @Test
    fun retriesAfterTheDelayThenPassesOnTheLastError() {
        // The first attempt runs on subscription at 0 s; with these arguments, the later attempts
        // come at 3 s and 6 s.
        val test = failing(9).retryWhen(RetryWithDelay(2, 3)).test()
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS)
        assertEquals(1, attempts)
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(2, attempts)
        test.assertNoErrors()
        scheduler.advanceTimeBy(3, TimeUnit.SECONDS)
        assertEquals(3, attempts)
        // The third failure is passed downstream as it is, and no retry follows it.
        test.assertError { it is IOException && it.message == "down 3" }
        scheduler.advanceTimeBy(60, TimeUnit.SECONDS)
        assertEquals(3, attempts)
    }

    @Test
    fun aRetryThatSucceedsDeliversAndEachStreamCountsItsOwnAttempts() {
        val retry = RetryWithDelayMatch()
        val first = failing(2).retryWhen(retry).test()
        scheduler.advanceTimeBy(4, TimeUnit.SECONDS)
        first.assertResult("ok")
        // Reset so the second stream's failures count from one again, while the same retry object
        // is reused.
        attempts = 0
        val second = failing(2).retryWhen(retry).test()
        scheduler.advanceTimeBy(4, TimeUnit.SECONDS)
        // Both streams succeed on their third attempt within the 4 s advanced.
        second.assertResult("ok")
    }
}
