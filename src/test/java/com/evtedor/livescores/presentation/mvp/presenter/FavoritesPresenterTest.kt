/*
 * Runs FavoritesPresenter with real football and volleyball favourite helpers over an in-memory
 * map and every other dependency as a dynamic proxy. RxJava's IO scheduler is replaced by a
 * TestScheduler and the main thread by a trampoline. Background work therefore waits in the queue
 * until triggerActions, and results then reach the view synchronously on the test thread. The test
 * adds a favourite team, resumes, pauses before any fetch runs, resumes again, then flushes the
 * queue and expects the view's last list to hold that team exactly once.
 */
package com.evtedor.livescores.presentation.mvp.presenter

import com.evtedor.livescores.data.api.football.FavoriteApi
import com.evtedor.livescores.data.entities.football.favorite.DataFavorite
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.team.Team
import com.evtedor.livescores.data.repository.basketball.BasketFavoriteService
import com.evtedor.livescores.data.repository.basketball.BasketPlayerService
import com.evtedor.livescores.data.repository.football.FavoriteService
import com.evtedor.livescores.data.repository.volleyball.VolleyballFavoriteService
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.dto.settings.FavoriteDto
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoritePlayersUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoritePlayerUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteTeamsUseCase
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.favourite.MemoryPreferences
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetition
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatch
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchStats
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeam
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.football.player.FavoritePlayer
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteCompetition
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.locale.LocaleManager
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.contract.FavoritesContract
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class FavoritesPresenterTest {
    /**
     * Queued IO work runs only when triggerActions is called, which lets the pause land before the
     * first fetch completes.
     */
    private val io = TestScheduler()
    private val prefs = MemoryPreferences()
    private var shown: List<FavoriteDto>? = null

    /**
     * Runs after io is created and before the helpers and presenter below. The main-thread hooks
     * must be in place before AndroidSchedulers is first touched, because its default scheduler
     * needs an Android Looper that a plain JVM test lacks.
     */
    init {
        RxJavaPlugins.setIoSchedulerHandler { io }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // The global hooks are cleared so later test classes get the real schedulers.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** An interface's instance: lists answer empty, setData is recorded, the football team feed answers Team 7. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        when {
            // Keeps the list the presenter hands the view, and returns null for the void method.
            method.name == "setData" -> { shown = args[0] as List<FavoriteDto>; null }
            // Any interface's getTeams, including the football favourite API's, answers with team
            // 7 as the only favourite.
            method.name == "getTeams" -> Observable.just(ResponseWrapper(DataFavorite().apply { teams = listOf(Team(7, "Team 7", "u7")) }))
            method.name == "getGlobalAppSport" -> SportFilter.FOOTBALL
            // Other list-returning methods answer an empty list and everything else answers null.
            // A method with a primitive return type would therefore throw NullPointerException on
            // unboxing.
            method.returnType == List::class.java -> emptyList<String>()
            else -> null
        }
    } as T

    /**
     * The presenter receives this same helper, so the team the test adds through it is among the
     * favourites the presenter reads.
     */
    private val football = FootballFavoriteManagerHelper(FavoriteTeam(prefs), FavoriteCompetition(prefs), FavoriteMatch(prefs),
            FavoritePlayer(prefs), FavoriteMatchStats(prefs), PublishSubject.create(), fake())
    private val feed = FavoriteService(fake<FavoriteApi>())
    /**
     * Built lazily on first use in the test, after the team is added and the scheduler hooks are
     * installed. The view is attached as part of construction.
     */
    private val presenter by lazy {
        FavoritesPresenter(AndroidSchedulerProvider(), FetchFavoriteTeamsUseCase(feed), FetchFavoritePlayerUseCase(feed),
                FetchFavoriteCompetitionsUseCase(feed), FetchBasketFavoriteTeamsUseCase(BasketFavoriteService(fake())),
                FetchBasketFavoritePlayersUseCase(BasketPlayerService(fake())),
                FetchBasketFavoriteCompetitionsUseCase(BasketFavoriteService(fake())),
                FetchVolleyballFavoriteTeamsUseCase(VolleyballFavoriteService(fake())),
                FetchVolleyballFavoriteCompetitionsUseCase(VolleyballFavoriteService(fake())), football, fake(),
                VolleyballFavoriteManagerHelper(VolleyballFavoriteTeams(prefs), VolleyballFavoriteCompetition(prefs), fake(),
                        PublishSubject.create(), fake()),
                fake(), LocaleManager(prefs), fake<DataManager>(), object : SportFilterProvider {
                    override val homePageAvailableSports = listOf(SportFilter.FOOTBALL)
                    override val bettingPageAvailableSports = listOf(SportFilter.FOOTBALL)
                    override val defaultAvailableSport = listOf(SportFilter.FOOTBALL)
                }).also { it.attachView(fake<FavoritesContract.View>()) }
    }

    @Test
    fun aFirstFetchCutShortByPauseIsMadeAgainOnResumeAndListsTheFavouriteTeam() {
        football.addFavoriteTeam("u7", "7", "Team 7", true, "Team")
        presenter.resume()
        presenter.pause()
        presenter.resume()
        // Runs every fetch queued by both resumes at once.
        io.triggerActions()
        // Keeps only team entries. orEmpty turns a setData that never came into an empty list and
        // a clear assertion failure.
        assertEquals(listOf("Team 7"), shown.orEmpty().mapNotNull { (it.content as? TeamContent)?.name })
    }
}
