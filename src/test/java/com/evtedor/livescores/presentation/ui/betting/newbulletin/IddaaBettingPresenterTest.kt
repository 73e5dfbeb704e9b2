/*
 * Builds IddaaBettingPresenter with most collaborators from the shared fake helper, real favourite
 * managers over Robolectric SharedPreferences, and the LIVE sport filter. It then plants a live
 * bulletin holding two volleyball matches in the presenter's private response map and feeds
 * buildMatchesSocket a socket update carrying both matches. Each bulletin match must take the
 * period and score of the socket match with its own id; mixing them up would leave v1 reading 1,
 * 0, 0.
 */
package com.evtedor.livescores.presentation.ui.betting.newbulletin

import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BettingBulletinV2Response
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinItem
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatch
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballMatch
import com.evtedor.livescores.data.repository.basketball.BasketBettingService
import com.evtedor.livescores.data.repository.bettingbulletin.BettingBulletinService
import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketBettingUseCase
import com.evtedor.livescores.domain.interactors.bettingbulletin.FetchBettingBulletinUseCase
import com.evtedor.livescores.domain.interactors.bettingbulletin.FetchBettingBulletinUseCaseV2
import com.evtedor.livescores.domain.interactors.football.FetchFootballBettingUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailBettingUseCase
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoritePreferences
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteManager
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.subjects.PublishSubject
import com.evtedor.livescores.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Live socket updates applied to the matches of the betting bulletin. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class IddaaBettingPresenterTest {

    @Test
    fun eachLiveVolleyballMatchTakesOnlyItsOwnSocketPeriodAndScore() {
        // A real preferences file from the Robolectric application, shared by the basketball and
        // volleyball favourite stores.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("iddaa-test", 0)
        val presenter = IddaaBettingPresenter(AndroidSchedulerProvider(), fake("getGlobalAppSport" to SportFilter.LIVE), fake(), fake(), fake(),
            FetchFootballBettingUseCase(null), FetchBasketBettingUseCase(BasketBettingService(fake())), FetchVolleyballMatchDetailBettingUseCase(null),
            FetchBettingBulletinUseCase(BettingBulletinService(fake())), FetchBettingBulletinUseCaseV2(BettingBulletinService(fake()), fake()),
            fake(), fake(), fake(), FootballFavoriteManagerHelper(fake(), fake(), fake(), fake(), fake(), PublishSubject.create(), fake()),
            BasketTeamFavoriteManager(BasketTeamFavoritePreferences(prefs), fake(), fake()), VolleyballMatchFavoriteManager(fake(), fake()),
            VolleyballFavoriteTeams(prefs), fake("getBettingPageRetainSportFilter" to SportFilter.LIVE), fake())
        presenter.init("")
        presenter.attachView(fake<IddaaBettingContract.View>())
        val first = BulletinMatch(mid = "v1")
        val second = BulletinMatch(mid = "v2")
        // Reflection on the private field bettingBulletinResponseMap. Renaming or retyping that
        // field makes this test throw before any assertion runs.
        @Suppress("UNCHECKED_CAST")
        val responses = IddaaBettingPresenter::class.java.getDeclaredField("bettingBulletinResponseMap")
            .apply { isAccessible = true }.get(presenter) as HashMap<SportFilter, BettingBulletinV2Response?>
        // The LIVE entry holds one volleyball bulletin item whose match list is the two bulletin
        // matches, so the socket update finds them without any fetch.
        responses[SportFilter.LIVE] = BettingBulletinV2Response(volleyball = listOf(BulletinItem(null, null, null, null, null, null, listOf(first, second))))

        // The volleyball socket matches are the fourth list of HomePageContent. v1 has period "3"
        // and scores 2 and 1, and v2 has period "1" and scores 0 and 0; both have status 2.
        presenter.buildMatchesSocket(HomePageContent(emptyList(), emptyList(), emptyList(), listOf(
            VolleyballMatchContent(VolleyballMatch(id = "v1", status = 2, period = "3", fsA = 2, fsB = 1)),
            VolleyballMatchContent(VolleyballMatch(id = "v2", status = 2, period = "1", fsA = 0, fsB = 0))),
            emptyList(), emptyList(), emptyList()))

        // v1's string period "3" becomes the number 3, and its fsA and fsB land in ftA and ftB,
        // giving 3, 2, 1.
        assertEquals(listOf(3, 2, 1), listOf(first.period, first.ftA, first.ftB))
        // v2 gets only its own values, 1, 0, 0, not v1's.
        assertEquals(listOf(1, 0, 0), listOf(second.period, second.ftA, second.ftB))
    }
}
