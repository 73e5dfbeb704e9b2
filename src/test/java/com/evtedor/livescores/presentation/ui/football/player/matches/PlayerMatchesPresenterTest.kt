/*
 * Checks that PlayerMatchesPresenter hides its spinner and shows an error when the player-matches
 * feed keeps failing. The real use case, FootballPlayerService, factories and
 * FootballFavoriteManagerHelper are built on in-memory preferences. Every interface dependency is
 * a proxy that logs its method name into a shared list, returns a failing Observable, and answers
 * Strings with "fr". IO and computation work go to one TestScheduler, and main-thread work runs
 * inline. So retries or delays run only when the test moves virtual time forward.
 */
package com.evtedor.livescores.presentation.ui.football.player.matches

import com.evtedor.livescores.data.repository.football.FootballPlayerService
import com.evtedor.livescores.domain.factory.football.player.PlayerMatchesFactory
import com.evtedor.livescores.domain.factory.football.player.PlayerPageFactory
import com.evtedor.livescores.domain.factory.football.team.TeamConverter
import com.evtedor.livescores.domain.interactors.football.FetchFootballPlayerMatchesUseCase
import com.evtedor.livescores.preferences.favourite.MemoryPreferences
import com.evtedor.livescores.preferences.favourite.football.FavoriteCompetition
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatch
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchStats
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeam
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.football.player.FavoritePlayer
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test

/** The player's matches tab when its feed can't be reached. */
class PlayerMatchesPresenterTest {
    private val scheduler = TestScheduler()
    /**
     * One in-memory store shared by all the favourite preference classes.
     */
    private val prefs = MemoryPreferences()
    /**
     * Holds method names from every fake, view included, so it mixes calls from different
     * dependencies.
     */
    private val calls = ArrayList<String>()

    init {
        // Both io and computation resolve to the same TestScheduler, so a single advanceTimeBy
        // runs work from both.
        RxJavaPlugins.setIoSchedulerHandler { scheduler }
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        // The init handler has to be set before the main-thread scheduler is first read. Otherwise
        // the real main looper scheduler would be kept.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Resets both plugin sets, so later test classes get their usual schedulers.
     */
    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** An interface's instance: calls are recorded, feeds fail, strings answer "fr". */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        calls.add(method.name)
        // The return type chooses the answer. Any Observable fails with IOException, String
        // methods return "fr", and the rest return null.
        when (method.returnType) {
            Observable::class.java -> Observable.error<Any>(IOException("offline"))
            String::class.java -> "fr"
            else -> null
        }
    } as T

    @Test
    fun aFetchThatStillFailsAfterItsRetriesHidesTheSpinnerAndShowsTheErrorCard() {
        // Each fake() call here makes a separate proxy, but all of them write to the same calls
        // list.
        val presenter = PlayerMatchesPresenter(AndroidSchedulerProvider(),
            FetchFootballPlayerMatchesUseCase(FootballPlayerService(fake(), PlayerPageFactory(TeamConverter()), PlayerMatchesFactory())),
            fake(), FootballFavoriteManagerHelper(FavoriteTeam(prefs), FavoriteCompetition(prefs), FavoriteMatch(prefs),
                FavoritePlayer(prefs), FavoriteMatchStats(prefs), PublishSubject.create(), fake()))
        // The presenter needs these ids and the name before it can fetch.
        presenter.init("1", "2", "3", "Player")
        presenter.attachView(fake<PlayerMatchesContract.View>())
        presenter.getPlayerMatches()
        // One virtual minute lets any retry delays queued on the TestScheduler run, so the fetch
        // can fail for the last time.
        scheduler.advanceTimeBy(1, TimeUnit.MINUTES)
        // containsAll checks that both calls happened, in any order, among calls from other fakes.
        // The whole list is used as the failure message.
        assertTrue(calls.toString(), calls.containsAll(listOf("hideLoading", "showError")))
    }
}
