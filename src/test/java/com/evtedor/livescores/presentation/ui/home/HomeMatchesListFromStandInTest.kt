/*
 * Two tests of SonuclarMatchesListPresenter on the home page. The first fetches today's football
 * matches from StandInApis and calls the private buildMatchesListPage by reflection. It checks
 * that each match follows the header of its own competition. It then lays out the resulting rows
 * with the home delegates and checks that every team name appears on screen. The second test wraps
 * the view to record setData calls. It checks that the page is built for both content updates. A
 * shared helper builds the presenter with a config fetched through ConfigService and proxies for
 * most dependencies.
 */
package com.evtedor.livescores.presentation.ui.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.livescores.data.api.football.ConfigApi
import com.evtedor.livescores.data.api.football.FootballMatchesApi
import com.evtedor.livescores.data.repository.football.FootballMatchesService
import com.evtedor.livescores.data.repository.shared.ConfigService
import com.evtedor.livescores.data.repository.transferagendahomepage.TransferAgendaHomePageService
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.factory.football.match.FootballMatchConverter
import com.evtedor.livescores.domain.factory.football.match.FootballMatchesConverter
import com.evtedor.livescores.football.StandInApis
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballCompetitionDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballMatchDelegate
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider
import com.evtedor.livescores.domain.capabilities.HomePageContent
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import com.evtedor.livescores.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The home list for the stand-in's football matches of today: the presenter makes one competition
 * header per competition followed by that competition's matches, and the home delegates show them.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class HomeMatchesListFromStandInTest {

    @Test
    fun todaysFootballMatchesShowGroupedByCompetition() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("home-test", 0)
        val logger = fake<ExceptionLogger>()
        val dateFormatter = DateFormatter.DefaultImplementation(logger)
        // Today's date in UTC in ISO form, used both for the fetch and as the presenter's header
        // date.
        val today = LocalDate.now(ZoneOffset.UTC).toString()
        // blockingFirst waits for the first emitted list, so the test continues with real match
        // data.
        val matches: List<MatchContent> = FootballMatchesService(StandInApis.api(FootballMatchesApi::class.java),
            FootballMatchesConverter(FootballMatchConverter(dateFormatter, logger))).getMatches("fr", "fr", "1", "", "0", today).blockingFirst()
        // An empty list would let every check below pass without testing anything.
        assertTrue(matches.isNotEmpty())

        // The LanguageHelper fake answers getSelectedLanguageCode with "fr". The same instance
        // goes to the presenter and to the match delegate.
        val languageHelper = fake<com.evtedor.livescores.preferences.language.LanguageHelper>("getSelectedLanguageCode" to "fr")
        // The same list is given to the MatchesFetcher fake and to buildMatchesListPage, so both
        // see the same areas.
        val areas = ArrayList<com.evtedor.livescores.domain.capabilities.shared.area.AreaContent>()
        val presenter = presenter(today, areas, languageHelper)
        presenter.attachView(fake<MatchesListContract.View>())

        // The method is found by name alone, so this relies on there being one
        // buildMatchesListPage. The arguments are the matches, five empty lists, the areas, and
        // one more empty list.
        @Suppress("UNCHECKED_CAST")
        val page = SonuclarMatchesListPresenter::class.java.declaredMethods.first { it.name == "buildMatchesListPage" }.apply { isAccessible = true }
            .invoke(presenter, matches, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), areas, emptyList<Any>()) as List<DisplayableItem>

        // Rows other than competition headers and football matches are left out of the checks.
        val rows = page.filter { it is FootballCompetitionRow || it is FootballMatchRow }
        // Each fetched match must give exactly one match row.
        assertEquals(matches.size, rows.count { it is FootballMatchRow })
        // Holds the id of the latest header seen. For headers A, B, a match of B must come after B
        // and before the next header.
        var competition = ""
        val headers = ArrayList<String>()
        for (row in rows) {
            // Every match row must belong to the competition of the header just above it. So each
            // competition's matches sit together under its own header.
            if (row is FootballCompetitionRow) { competition = row.competitionContent.id; headers.add(competition) }
            else assertEquals(competition, (row as FootballMatchRow).matchContent.competitionContent.id)
        }
        // Sorting both sides ignores header order. A competition with two headers, or with none,
        // would still make the lists differ.
        assertEquals(matches.map { it.competitionContent.id }.distinct().sorted(), headers.sorted())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        val listener = fake<MatchesListener>()
        // Only the competition and match delegates are registered, matching the two row types kept
        // above.
        val adapter = object : ListDelegateAdapter() {
            init {
                delegatesManager.addDelegate(FootballCompetitionDelegate(listener))
                delegatesManager.addDelegate(FootballMatchDelegate(listener, fake<com.evtedor.matches.converter.resources.MatchesListRowResources>(), languageHelper, dateFormatter))
            }
        }
        adapter.setData(rows)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // A height of 100,000 px is meant to give the RecyclerView room to lay out every row at
        // once. It only creates children for rows that fit.
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100_000))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100_000)
        // One child per row means every row was inflated and laid out.
        assertEquals(rows.size, list.childCount)
        val shown = texts(list)
        // Both team names of every match must appear somewhere in the list's text. The home name
        // is used as the failure message.
        matches.forEach { assertTrue(it.homeName, it.homeName in shown && it.awayName in shown) }
    }

    /** New content without a basketball list keeps the saved one, so the page is still built. */
    @Test
    fun contentWithoutABasketballListStillUpdatesTheRows() {
        // IO work runs inline while this test runs. The finally block resets it even if an
        // assertion fails.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val today = LocalDate.now(ZoneOffset.UTC).toString()
            val presenter = presenter(today, ArrayList(), fake("getSelectedLanguageCode" to "fr"))
            val builds = ArrayList<Any?>()
            val view = fake<MatchesListContract.View>()
            // The wrapper records the first argument of each setData call, then forwards every
            // call to the plain fake.
            presenter.attachView(java.lang.reflect.Proxy.newProxyInstance(view.javaClass.classLoader, arrayOf(MatchesListContract.View::class.java)) { _, method, args ->
                if (method.name == "setData") builds.add(args[0])
                // args is null for methods without parameters, and spreading null would throw, so
                // those calls are forwarded without arguments.
                if (args == null) method.invoke(view) else method.invoke(view, *args)
            } as MatchesListContract.View)
            // The second argument is an empty list here and null in the next call; the other lists
            // stay empty.
            presenter.buildMatches(HomePageContent(emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList()))
            // Idling the main looper runs any work the presenter posted there, so setData has
            // happened before the next build.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            presenter.buildMatches(HomePageContent(emptyList(), null, emptyList(), emptyList(), emptyList(), emptyList(), emptyList()))
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            // Each buildMatches call must reach setData once, including the one with the null
            // list.
            assertEquals(2, builds.size)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    /**
     * Builds the presenter both tests use. The areas list and language helper come from the
     * caller, and today becomes the MatchesFetcher's header date.
     */
    private fun presenter(today: String, areas: ArrayList<com.evtedor.livescores.domain.capabilities.shared.area.AreaContent>,
                          languageHelper: com.evtedor.livescores.preferences.language.LanguageHelper): SonuclarMatchesListPresenter {
        val context = RuntimeEnvironment.getApplication()
        // These preferences back the basketball, volleyball and rugby favourites given to the
        // presenter.
        val prefs = context.getSharedPreferences("home-test", 0)
        val logger = fake<ExceptionLogger>()
        val dateFormatter = DateFormatter.DefaultImplementation(logger)
        // The three lazy properties are set before getAppConfig, so they exist while the config is
        // built. blockingFirst waits for the config.
        val config: Config = ConfigService(dagger.Lazy { StandInApis.api(ConfigApi::class.java) }).apply {
            admostAdUnit = dagger.Lazy { fake() }
            appOpenOverlayConfig = dagger.Lazy { fake() }
            admostRemoteConfig = dagger.Lazy { fake() }
        }.getAppConfig("matchendirect", "android", "fr").blockingFirst()
        // Fakes given name-and-value pairs return those values: football as the global sport, ads
        // blocked, the fetched config, and "fr" for country and language. The other fakes have no
        // configured answers.
        return SonuclarMatchesListPresenter(
            fake(), fake(), fake("getGlobalAppSport" to SportFilter.FOOTBALL, "isAdBlocked" to true), fake("getConfig" to config), fake(),
            fake(), fake(), fake(), fake(), fake(),
            FootballFavoriteManagerHelper(fake(), fake(), fake(), fake(), fake(), PublishSubject.create(), fake()),
            BasketTeamFavoriteManager(com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoritePreferences(prefs), fake(), fake()), VolleyballFavoriteTeams(prefs), RugbyFavoriteTeams(prefs),
            fake<com.evtedor.livescores.singleton.MatchesFetcher>("getHeaderDate" to today, "getSelectedAreas" to areas), context,
            fake("getHomePageRetainSportFilter" to SportFilter.FOOTBALL, "getBettingPageRetainSportFilter" to SportFilter.FOOTBALL),
            logger, MatchesHeaderStrategyImplementation(), dateFormatter, fake("getRealCountry" to "fr", "getCountry" to "fr", "getLanguage" to "fr"),
            fake(), Observable.never(), TransferAgendaHomePageService(fake()), fake(), MackolikAuthServiceAdaptorProvider(), fake(), fake(),
            languageHelper)
    }

    /**
     * Collects the text of every TextView under a view, searching child views recursively. Views
     * that are neither a TextView nor a ViewGroup add nothing. Because the result is a set, it
     * shows which texts are present but not how often.
     */
    private fun texts(view: View): Set<String> = when (view) {
        is TextView -> setOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }.toSet()
        else -> emptySet()
    }
}
