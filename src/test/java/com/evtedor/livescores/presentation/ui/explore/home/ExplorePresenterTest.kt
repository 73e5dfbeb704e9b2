/*
 * Checks that ExplorePresenter reports an error to its view, rather than showing an empty page,
 * when its popular-items fetch keeps failing. The real FetchPopularsUseCase and PopularService run
 * on a PopularApi fake whose popular-items call always errors. The view is a dynamic proxy that
 * records each method name it receives. UI and background work run inline on trampoline
 * schedulers. The computation scheduler is swapped for a TestScheduler, so any delayed work runs
 * only when the test moves virtual time forward.
 */
package com.evtedor.livescores.presentation.ui.explore.home

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.api.football.PopularApi
import com.evtedor.livescores.data.repository.football.PopularService
import com.evtedor.livescores.domain.capabilities.explore.ExplorePage
import com.evtedor.livescores.domain.factory.football.popular.PopularItemsFactory
import com.evtedor.livescores.domain.interactors.football.FetchPopularsUseCase
import com.evtedor.livescores.fake
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

class ExplorePresenterTest {
    /**
     * Virtual-time scheduler: nothing scheduled on it runs until advanceTimeBy or triggerActions
     * is called.
     */
    private val scheduler = TestScheduler()

    init {
        // Set in the initializer so the hook exists before the presenter is built. JUnit creates a
        // new instance for each test, so each test gets its own scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
    }

    /**
     * Clears the hook after each test, so later tests get the normal computation scheduler back.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun aFetchThatKeepsFailingEndsInTheErrorStateNotAnEmptyPage() {
        // Holds view method names in the order the presenter calls them.
        val calls = mutableListOf<String>()
        // The proxy returns null for every call. That suits view methods that return Unit or an
        // object.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExploreContract.View::class.java)) { _, method, _ ->
            calls.add(method.name)
            null
        } as ExploreContract.View
        // With trampoline schedulers, subscribing and observing both run on the test thread, so
        // results reach the view before the next line runs.
        val schedulers = object : AndroidSchedulerProvider() {
            override fun uiThread(): Scheduler = Schedulers.trampoline()
            override fun backgroundThread(): Scheduler = Schedulers.trampoline()
        }
        // Subscribing to this error Observable fails every time, so each retry fails in the same
        // way.
        val api = fake<PopularApi>("getPopularItems" to Observable.error<Any>(IOException("down")))
        val presenter = ExplorePresenter(schedulers, fake<LocaleHelper>(), null, null, fake<BasketTeamFavoriteHandler>(),
            fake<BasketCompetitionFavoriteHandler>(), fake<FavoritePlayerManagerHelper>(), fake<BasketMatchFavoriteHandler>(),
            FetchPopularsUseCase(PopularService(api, PopularItemsFactory())),
            fake<Converter<ExplorePage, List<DisplayableItem>>>(), fake<LanguageHelper>())
        // The view is attached before the fetch, so every view call made by the fetch is recorded.
        presenter.attachView(view)
        presenter.getDefaultPopulerItems()
        // Delays queued on the computation scheduler fire only when the virtual clock moves. Ten
        // minutes lets every queued delay run before the check.
        scheduler.advanceTimeBy(10, TimeUnit.MINUTES)
        // Comparing the exact list also checks that no other view method was called.
        assertEquals(listOf("logError", "hideLoading", "showError"), calls)
    }
}
