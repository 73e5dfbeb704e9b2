/*
 * Builds NewsByTypePresenter over the real use case and service. A SlideNewsApi proxy counts
 * requests, and a TestScheduler serves as the computation scheduler. The test then checks that no
 * request follows once the view is detached.
 */
package com.evtedor.livescores.onedio.news.presenter

import com.evtedor.livescores.data.api.slidenews.SlideNewsApi
import com.evtedor.livescores.data.repository.slidenews.SlidingNewsService
import com.evtedor.livescores.fake
import com.evtedor.livescores.onedio.news.FetchNewsByTypeUseCase
import com.evtedor.livescores.onedio.news.contract.NewsByTypeContract
import com.evtedor.livescores.onedio.news.model.OnedioNewsResponse
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.sydatia.performfeeds.core.PerformFeedsConfig
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class NewsByTypePresenterTest {
    private val clock = TestScheduler()
    private var requests = 0

    /**
     * Routes the computation scheduler, which RxJava's timed operators use by default, to the test
     * clock.
     */
    init {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    /** The list polls every 600 s while its view is there, and stops once the view goes. */
    @Test
    fun aDetachedViewStopsThePolling() {
        // Every call returns an empty Observable, and only getNewsByType calls are counted.
        val api = Proxy.newProxyInstance(SlideNewsApi::class.java.classLoader, arrayOf(SlideNewsApi::class.java)) { _, method, _ ->
            if (method.name == "getNewsByType") requests++
            Observable.empty<OnedioNewsResponse>()
        } as SlideNewsApi
        // Trampoline runs the subscribe and observe work on the calling thread, so the request
        // happens before the next line.
        val presenter = NewsByTypePresenter(object : AndroidSchedulerProvider() {
            override fun uiThread() = Schedulers.trampoline()
            override fun backgroundThread() = Schedulers.trampoline()
        }, FetchNewsByTypeUseCase(SlidingNewsService(api), fake<PerformFeedsConfig>()))
        presenter.attachView(fake<NewsByTypeContract.View>())

        presenter.getNews(0, "42")
        // Runs only the actions due at the clock's current time, without moving it forward.
        clock.triggerActions()
        presenter.detachView()
        // This covers two full 600 s periods, so any poll during them would raise the count above
        // 1.
        clock.advanceTimeBy(1200, TimeUnit.SECONDS)

        assertEquals(1, requests)
    }
}
