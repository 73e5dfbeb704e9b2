/*
 * Loads one kind of notification subscription rows and pushes them into a bound view. setMode
 * picks the kind, and rows() turns it into an Observable of NotificationsDto rows: team,
 * competition and player kinds map each item a favourites feed returns, while match kinds fetch
 * the day's matches and keep only the favourites. getSubscriptions runs that stream on the
 * background scheduler, delivers it on the UI scheduler and drives the view's loading, content and
 * error states. The mode and the running Disposable are the presenter's only state. setMode must
 * come before resume or getSubscriptions, or nothing loads, and pause cancels a fetch in flight.
 */
package com.evtedor.livescores.presentation.mvp.presenter

import com.dazn.matches.calendar.MatchesDateFormatter
import com.evtedor.livescores.domain.dto.settings.NotificationsDto
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchesUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoritePlayerUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchesUseCase
import com.evtedor.livescores.domain.interactors.rugby.FetchRugbyMatchesUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchesUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballMatchesUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.formula1Racing.Formula1RacingDayFavoriteHandler
import com.evtedor.livescores.preferences.favourite.horseRacing.HorseRacingDayFavoriteHandler
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.contract.NotificationsSubscriptionsContract
import com.evtedor.livescores.presentation.ui.settings.subscriptions.NotificationsSubscriptionsAdapter.*
import com.evtedor.livescores.presentation.ui.settings.subscriptions.NotificationsSubscriptionsFragment.Type
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The favourites of one kind whose notifications can be set: favourite teams, competitions and
 * players as the feeds return them, favourite matches among today's matches of their sport.
 */
class NotificationsSubscriptionsPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val matchesDateFormatter: MatchesDateFormatter,
    private val fetchFootballMatchesUseCase: FetchFootballMatchesUseCase,
    private val fetchBasketMatchesUseCase: FetchBasketMatchesUseCase,
    private val fetchTennisMatchesUseCase: FetchTennisMatchesUseCase,
    private val fetchVolleyballMatchesUseCase: FetchVolleyballMatchesUseCase,
    private val fetchRugbyMatchesUseCase: FetchRugbyMatchesUseCase,
    private val fetchFavoriteTeamsUseCase: FetchFavoriteTeamsUseCase,
    private val fetchFavoriteCompetitionsUseCase: FetchFavoriteCompetitionsUseCase,
    private val fetchFavoritePlayerUseCase: FetchFavoritePlayerUseCase,
    private val fetchBasketFavoriteTeamsUseCase: FetchBasketFavoriteTeamsUseCase,
    fetchBasketFavoriteCompetitionsUseCase: FetchBasketFavoriteCompetitionsUseCase,
    private val fetchVolleyballFavoriteTeamsUseCase: FetchVolleyballFavoriteTeamsUseCase,
    private val fetchVolleyballFavoriteCompetitionsUseCase: FetchVolleyballFavoriteCompetitionsUseCase,
    private val localeHelper: LocaleHelper,
    languageHelper: LanguageHelper,
    configHelper: ConfigHelper,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
    private val volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
    private val rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
    private val volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
    private val tennisMatchFavoriteHandler: TennisMatchFavoriteHandler,
    private val basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
    horseRacingDayFavoriteHandler: HorseRacingDayFavoriteHandler,
    formula1RacingDayFavoriteHandler: Formula1RacingDayFavoriteHandler
) : BaseMvpPresenter<NotificationsSubscriptionsContract.View>() {

    // Null until setMode runs; while it is null, rows() returns null and getSubscriptions does
    // nothing at all.
    private var type: Type? = null
    // The fetch in flight; pause disposes it and getSubscriptions disposes it before starting a
    // new one, so only one fetch at a time writes to the view.
    private var subscription: Disposable? = null

    // Only stores the kind; nothing loads until the next resume or an explicit getSubscriptions,
    // so changing the mode on a screen already shown needs one of those.
    fun setMode(type: Type) {
        this.type = type
    }

    // Each resume with a bound view fetches afresh, because rows are not kept between fetches.
    override fun resume() {
        if (isBoundToView) getSubscriptions()
    }

    // Disposing drops the result of a fetch still running, so a paused screen never gets setData;
    // the field keeps the disposed object until the next fetch replaces it.
    override fun pause() {
        subscription?.dispose()
    }

    fun getSubscriptions() {
        // Bails out before touching the view or the old subscription, so with no mode or a null
        // stream the previous state stays on screen.
        val rows = rows() ?: return
        subscription?.dispose()
        // Loading shows before the fetch starts and is hidden again in both callbacks.
        view?.showLoading()
        // Because retryWhen sits below subscribeOn, each retry resubscribes the whole chain and
        // reruns the fetch on the background thread; an error reaches the error callback only when
        // RetryWithDelay(3, 5) passes it on.
        subscription = rows
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .retryWhen(RetryWithDelay(3, 5))
            .subscribe({ data ->
                view?.run {
                    // An empty result still becomes one row of type TYPE_NO_CONTENT, so the view
                    // never gets an empty list; for example, no favourite football match today
                    // yields a one-row list holding only that row.
                    setData(if (data.isEmpty()) listOf(NotificationsDto(TYPE_NO_CONTENT)) else data)
                    // Clears an error left by an earlier failed load before the content shows
                    // again.
                    hideError()
                    showContent()
                    hideLoading()
                }
            }, { error ->
                view?.run {
                    // Runs only while a view is bound, so an error that arrives after unbinding is
                    // neither logged nor shown.
                    logError(error)
                    hideLoading()
                    // Loading is hidden before the error shows, in the same order as on the
                    // success path.
                    showError()
                }
            })
    }

    // Returns null when no mode is set or a volleyball favourites feed yields no stream; otherwise
    // it builds a new stream on each call from the favourites saved at that moment.
    private fun rows(): Observable<List<NotificationsDto>>? {
        // Read on each call, so a locale change is used by the next fetch.
        val language = localeHelper.language
        val country = localeHelper.country
        // The day string given to every match feed; the match branches only ever see matches of
        // that day.
        val today = matchesDateFormatter.getFormattedDay(0)
        // The when is an expression over every Type value, so a new Type needs a branch here
        // before this compiles.
        return when (type ?: return null) {
            // The ids of saved favourite teams go to the feed, and each team it returns becomes
            // one TYPE_FOOT_TEAM row, in the feed's order.
            Type.FOOT_TEAM -> fetchFavoriteTeamsUseCase.init(language, country, footballFavoriteManagerHelper.getTeamFavoritesIds()).execute()
                .map { c -> c.teamContents.map { dto(TYPE_FOOT_TEAM) { teamContent = it } } }
            Type.FOOT_COMPETITION -> fetchFavoriteCompetitionsUseCase.init(language, country, footballFavoriteManagerHelper.getCompetitionFavoritesIds()).execute()
                .map { c -> c.competitionContents.map { dto(TYPE_FOOT_COMPETITION) { competitionContent = it } } }
            // Player rows use the TYPE_PLAYER_TEAM row type.
            Type.FOOT_PLAYER -> fetchFavoritePlayerUseCase.init(language, country, footballFavoriteManagerHelper.getPlayerFavoritesIds()).execute()
                .map { c -> c.playerContents.map { dto(TYPE_PLAYER_TEAM) { playerContent = it } } }
            // Basketball teams are looked up by the handler's saved uuids.
            Type.BASKET_TEAM -> fetchBasketFavoriteTeamsUseCase.init(language, country, basketTeamFavoriteHandler.basketTeamFavoritesUuids).execute()
                .map { c -> c.teams.map { dto(TYPE_BASKET_TEAM) { basketTeamContent = it } } }
            // The safe call lets a null stream from execute() make rows() return null, which
            // getSubscriptions treats as nothing to load.
            Type.VOLLEY_TEAM -> fetchVolleyballFavoriteTeamsUseCase.init(language, country, volleyballFavoriteManagerHelper.getVolleyTeamFavoritesUuids()).execute()
                ?.map { c -> c.teams.map { dto(TYPE_VOLLEY_TEAM) { volleyBallTeamContent = it } } }
            Type.VOLLEY_COMPETITION -> fetchVolleyballFavoriteCompetitionsUseCase.init(language, country, volleyballFavoriteManagerHelper.getVolleyCompetitionFavoritesUuids()).execute()
                ?.map { c -> c.competitions.map { dto(TYPE_VOLLEY_COMPETITION) { volleyballCompetitionContent = it } } }
            // Fetches every match of the day, then keeps those whose matchId the football helper
            // marks as favourite; for example, 40 matches with 2 favourites give 2 TYPE_FOOT_MATCH
            // rows.
            Type.FOOTBALL_MATCH -> fetchFootballMatchesUseCase.init(language, country, PLAYING, null, EXTENDED, today).execute()
                .map { l -> l.filter { footballFavoriteManagerHelper.isFavoriteMatch(it.matchId) }.map { dto(TYPE_FOOT_MATCH) { matchContent = it } } }
            // The same filter on the basketball feed, keyed on matchUuid.
            Type.BASKET_MATCH -> fetchBasketMatchesUseCase.init(language, country, PLAYING, null, EXTENDED, today).execute()
                .map { l -> l.filter { basketMatchFavoriteHandler.isBasketMatchFavorite(it.matchUuid) }.map { dto(TYPE_BASKET_MATCH) { basketMatchContent = it } } }
            // Tennis matches are checked by uuid.
            Type.TENNIS_MATCH -> fetchTennisMatchesUseCase.init(language, country, PLAYING, null, EXTENDED, today).execute()
                .map { l -> l.filter { tennisMatchFavoriteHandler.isTennisMatchFavorite(it.uuid) }.map { dto(TYPE_TENNIS_MATCH) { tennisMatchContent = it } } }
            // Volleyball matches are checked by id.
            Type.VOLLEY_MATCH -> fetchVolleyballMatchesUseCase.init(language, country, PLAYING, null, EXTENDED, today).execute()
                .map { l -> l.filter { volleyballMatchFavoriteHandler.isVolleyballMatchFavorite(it.id) }.map { dto(TYPE_VOLLEY_MATCH) { volleyballMatchContent = it } } }
            // Rugby matches are checked by id as well.
            Type.RUGBY_MATCH -> fetchRugbyMatchesUseCase.init(language, country, PLAYING, null, EXTENDED, today).execute()
                .map { l -> l.filter { rugbyMatchFavoriteHandler.isRugbyMatchFavorite(it.id) }.map { dto(TYPE_RUGBY_MATCH) { rugbyMatchContent = it } } }
        }
    }

    // Creates a NotificationsDto of the given row type and runs fill on it to set the one content
    // field that row type shows; because the function is inline, the lambdas passed from rows()
    // are not allocated as objects.
    private inline fun dto(type: Int, fill: NotificationsDto.() -> Unit) = NotificationsDto(type).apply(fill)

    private companion object {
        // Passed as the third argument to every match use case's init.
        const val PLAYING = "1"
        // Passed as the fifth argument to every match use case's init.
        const val EXTENDED = "0"
    }
}
