/*
 * Drives the favourites screen. It keeps in-memory copies of the stored favourite id lists for
 * football, basketball and volleyball, then picks one list by the selected kind (team, competition
 * or player) and the sport filter. It runs the matching fetch use case with that list and the
 * locale's language and country, off the main thread, and pushes the converted FavoriteDto list to
 * the bound view. resume checks the previous sport filter and the cached ids against storage to
 * decide whether to fetch again, then reloads the caches; pause cancels a fetch still in flight.
 * Removal and reordering go straight to the per-sport favourite helpers, and the caches pick up
 * those changes only on the next refresh or through the update methods.
 */
package com.evtedor.livescores.presentation.mvp.presenter

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.domain.converter.FavoriteConverter
import com.evtedor.livescores.domain.dto.settings.FavoriteDto
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoritePlayersUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoritePlayerUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFavoriteTeamsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballFavoriteTeamsUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.contract.FavoritesContract
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.rx.AndroidSchedulerProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Every collaborator is passed in through the constructor. The Type set by init(type) and
 * sportFilterSelected together decide which use case getFavorites runs.
 */
class FavoritesPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val fetchFavoriteTeamsUseCase: FetchFavoriteTeamsUseCase,
    private val fetchFavoritePlayerUseCase: FetchFavoritePlayerUseCase,
    private val fetchFavoriteCompetitionsUseCase: FetchFavoriteCompetitionsUseCase,
    private val fetchBasketFavoriteTeamsUseCase: FetchBasketFavoriteTeamsUseCase,
    private val fetchBasketPlayerUseCase: FetchBasketFavoritePlayersUseCase,
    private val fetchBasketFavoriteCompetitionsUseCase: FetchBasketFavoriteCompetitionsUseCase,
    private val fetchVolleyballFavoriteTeamsUseCase: FetchVolleyballFavoriteTeamsUseCase,
    private val fetchVolleyballFavoriteCompetitionsUseCase: FetchVolleyballFavoriteCompetitionsUseCase,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
    private val volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
    private val basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
    private val localeHelper: LocaleHelper, private val dataManager: DataManager,
    private val sportFilterProvider: SportFilterProvider
): BaseMvpPresenter<FavoritesContract.View>() {
    /**
     * Handle of the current fetch. getFavorites disposes it before assigning a new one, so at most
     * one subscription started here is live, and pause cancels it.
     */
    private var getFavoriteSubscription: Disposable? = null
    /**
     * Set by setData once the view has received data. Cleared by onError, and by pause when it
     * cancels a running fetch; resume fetches only while it is false.
     */
    private var requested: Boolean = false
    /**
     * Null until the first resume or setSportFilter. While null, TEAM falls back to football and
     * COMPETITION fetches nothing.
     */
    private var sportFilterSelected: SportFilter? = null


    /**
     * Cached snapshots of the stored favourite ids, one per sport and kind. getFavorites sends
     * them to the use cases, and shouldRequestFavorites compares them against what the helpers
     * currently hold.
     */
    private var footTeamIds: List<String> = mutableListOf()
    private var footPlayerIds: List<String> = mutableListOf()
    private var footCompetitionIds: List<String> = mutableListOf()
    private var basketTeamIds: List<String> = mutableListOf()
    private var basketPlayerIds: List<String> = mutableListOf()
    private var basketCompetitionIds: List<String> = mutableListOf()
    private var volleyTeamIds: List<String> = mutableListOf()
    private var volleyCompetitionIds: List<String> = mutableListOf()
    /**
     * Stays TEAM until init(type) changes it.
     */
    private var type: Type = Type.TEAM

    /**
     * Fills the caches from storage at construction, so the first comparison in
     * shouldRequestFavorites finds them matching. The first resume still fetches, because
     * requested starts false and sportFilterSelected is null.
     */
    init {

        this.footTeamIds = footballFavoriteManagerHelper.teamFavoritesIds
        this.footPlayerIds = footballFavoriteManagerHelper.playerFavoritesIds
        this.footCompetitionIds = footballFavoriteManagerHelper.competitionFavoritesIds

        this.basketTeamIds = basketTeamFavoriteHandler.basketTeamFavoritesUuids
        this.volleyTeamIds = volleyballFavoriteManagerHelper.volleyTeamFavoritesUuids
        this.volleyCompetitionIds =
            volleyballFavoriteManagerHelper.getVolleyCompetitionFavoritesUuids()

        this.basketCompetitionIds = basketCompetitionFavoriteHandler.basketCompetitionFavoritesUuids

    }

    /**
     * Order-sensitive content comparison: [a, b] against [b, a] gives false, so reordering
     * favourites counts as a change just like adding or removing one.
     */
    private fun areEqualsList(a: List<String>, b: List<String>) = a?.toTypedArray()?.contentDeepEquals(b.toTypedArray())


    override fun resume() {
        // Read fresh from the persisted global sport on every resume, so a sport saved through
        // DataManager since the last resume is picked up here.
        val sportFilter = getSportFilter()
        // requested is true when the last request completed and nothing changed since: same sport
        // filter and identical stored favourites. In that case the view keeps what it already shows.
        requested = requested && !shouldRequestFavorites(sportFilter)
        // shouldRequestFavorites must run before this assignment and before refreshFavorites,
        // since it compares the old filter and the old caches with the new values; after either
        // update, both would always look unchanged.
        this.sportFilterSelected = sportFilter

        // Reloads the caches so that a fetch started below uses the ids currently in storage.
        refreshFavorites()
        // When a fetch is needed, the view's filter value is updated first and then the request
        // starts.
        if (isBoundToView() && !requested) {
            view.updateSportFilterValue(sportFilter)
            getFavorites()
        }
    }

    /**
     * Acts only on a fetch that is still running, and clears requested then so the interrupted
     * load is retried on the next resume. A fetch that already finished leaves requested as it
     * was.
     */
    override fun pause() {
        getFavoriteSubscription?.let {
            if (!it.isDisposed) {
                getFavoriteSubscription!!.dispose()
                requested = false
            }
        }
    }

    /**
     * Does nothing unless a view is bound. The previous subscription is disposed, then Type and
     * the sport filter choose one id list. A non-empty list goes to its use case and the result is
     * mapped to FavoriteDto items. An empty list is shown as empty at once, without a call, and
     * still sets requested through setData.
     */
    fun getFavorites() {
        if (isBoundToView()) {
            getFavoriteSubscription?.dispose()
            when (this.type) {
                // For teams, any filter other than basketball or volleyball, null included, uses
                // the football ids.
                Type.TEAM -> when (sportFilterSelected) {
                    SportFilter.BASKETBALL -> {
                        if (basketTeamIds.isNotEmpty())
                            getFavoriteSubscription = executeApiCall(
                                fetchBasketFavoriteTeamsUseCase.init(
                                    localeHelper.language,
                                    localeHelper.country,
                                    basketTeamIds
                                ).execute()
                                    .map {
                                        FavoriteConverter.transformBasketFavoriteTeams(it)
                                    })
                        else
                            this.setData(listOf())
                    }
                    SportFilter.VOLLEYBALL -> {
                        if (volleyTeamIds.isNotEmpty())
                            getFavoriteSubscription = executeApiCall(
                                fetchVolleyballFavoriteTeamsUseCase.init(
                                    localeHelper.language,
                                    localeHelper.country,
                                    volleyTeamIds
                                ).execute()!!
                                    .map {
                                        FavoriteConverter.transformVolleyFavoriteTeams(it)
                                    })
                        else
                            this.setData(listOf())
                    }
                    else ->
                        if (footTeamIds.isNotEmpty())
                            getFavoriteSubscription = executeApiCall(fetchFavoriteTeamsUseCase.init(
                                localeHelper.language,
                                localeHelper.country,
                                footTeamIds
                            ).execute()
                                .map {
                                    FavoriteConverter.transformFavoriteTeams(it)
                                })
                        else
                            this.setData(listOf())
                }
                // Competitions need an explicit sport. With any other or a null filter nothing is
                // fetched, and the view keeps what it shows.
                Type.COMPETITION -> when (sportFilterSelected) {
                    SportFilter.BASKETBALL ->
                        if (basketCompetitionIds.isNotEmpty())
                            getFavoriteSubscription = executeApiCall(
                                fetchBasketFavoriteCompetitionsUseCase.init(
                                    localeHelper.language, localeHelper.country, basketCompetitionIds
                                ).execute()
                                    .map {
                                        FavoriteConverter.transformBasketFavoriteCompetitions(it)
                                    })
                        else
                            this.setData(listOf())
                    SportFilter.VOLLEYBALL ->
                        if (volleyCompetitionIds.isNotEmpty())
                            getFavoriteSubscription = executeApiCall(
                                fetchVolleyballFavoriteCompetitionsUseCase.init(
                                    localeHelper.language, localeHelper.country, volleyCompetitionIds
                                ).execute()!!
                                    .map {
                                        FavoriteConverter.transformVolleyFavoriteCompetitions(it)
                                    }
                            )
                        else
                            this.setData(listOf())
                    SportFilter.FOOTBALL ->
                        if (footCompetitionIds.isNotEmpty())
                            getFavoriteSubscription = executeApiCall(
                                fetchFavoriteCompetitionsUseCase.init(
                                    localeHelper.language, localeHelper.country, footCompetitionIds
                                ).execute()
                                    .map {
                                        FavoriteConverter.transformFavoriteCompetitions(it)
                                    }
                            )
                        else
                            this.setData(listOf())
                    else -> {}
                }

                // Players ignore the sport filter and always use the football player ids.
                Type.PLAYER ->
                    if (footPlayerIds.isNotEmpty())

                        getFavoriteSubscription =
                            executeApiCall(fetchFavoritePlayerUseCase.init(
                                localeHelper.language,
                                localeHelper.country,
                                footPlayerIds
                            ).execute().map {
                                FavoriteConverter.transformFavoritePlayer(it)
                            })
                    else
                        this.setData(listOf())
            }
        }
    }

    /**
     * Persists the choice and fetches at once, whatever the requested flag says. getFavorites
     * reads the id caches as they stand at this point, and refreshFavorites reloads them from
     * storage only afterwards.
     */
    fun setSportFilter(sport: SportFilter) {
        this.sportFilterSelected = sport
        dataManager.saveGlobalAppSport(sport)
        getFavorites()
        refreshFavorites()
    }

    /**
     * Maps the persisted global sport to a filter through the provider.
     */
    fun getSportFilter(): SportFilter {
        return sportFilterProvider.getDefaultRetainSportFilter(dataManager.getGlobalAppSport())

    }

    /**
     * Position of the filter in the provider's default sport list. A filter missing from that list
     * (indexOf gives -1) maps to 0, the first entry.
     */
    fun getCurrentAppSportFilterPosition(sportFilter: SportFilter): Int {
        return sportFilterProvider.defaultAvailableSport.indexOf(sportFilter)
            .takeIf {
                it != -1
            } ?: 0

    }

    /**
     * Only updates storage; the caches and the displayed list are not touched. The next
     * shouldRequestFavorites then finds storage differing from the caches and triggers a fetch.
     */
    fun removeFootFavoriteTeam(teamContent: TeamContent) {
        footballFavoriteManagerHelper.removeFavoriteTeam(
            teamContent.uuid,
            teamContent.id,
            teamContent.name,
            true
        )
    }

    fun removeBasketFavoriteTeam(basketTeamContent: BasketTeamContent) {
        basketTeamFavoriteHandler.removeBasketTeamFavorite(
            basketTeamContent.uuid
        )
    }

    /**
     * Returns without touching storage when the team has no uuid.
     */
    fun removeVolleyFavoriteTeam(volleyTeamContent: VolleyBallTeamContent) {
        volleyballFavoriteManagerHelper.removeVolleyTeamFavorite(
            volleyTeamContent.uuid ?: return
        )
    }

    fun removeFootFavoriteCompetition(competitionContent: CompetitionContent) {
        footballFavoriteManagerHelper.removeFavoriteCompetition(
            competitionContent.uuid,
            competitionContent.id,
            competitionContent.name,
            true
        )
    }

    fun removeFootFavoritePlayer(playerContent: PlayerContent) {
        footballFavoriteManagerHelper.removeFavoritePlayer(
            playerContent.id, playerContent.name, ""
        )
    }

    fun removeBasketFavoriteCompetition(basketCompetitionContent: BasketCompetitionContent) {
        basketCompetitionFavoriteHandler.removeBasketCompetitionFavorite(
            basketCompetitionContent.uuid
        )
    }

    /**
     * Returns without touching storage when the competition has no competitionId.
     */
    fun removeVolleyFavoriteCompetition(volleyCompetitionContent: VolleyballCompetitionContent) {
        volleyballFavoriteManagerHelper.removeVolleyCompetitionFavorite(
            volleyCompetitionContent.competitionId ?: return
        )
    }

    /**
     * Positions go straight to the helper with no bounds check here. Because areEqualsList is
     * order-sensitive, a swap makes the next resume fetch again unless the caches are first
     * updated to the new order.
     */
    fun swapFootFavoriteTeam(firstPosition: Int, secondPosition: Int) {
        footballFavoriteManagerHelper.swapFavoriteTeam(firstPosition, secondPosition)
    }

    fun swapFootFavoriteCompetition(firstPosition: Int, secondPosition: Int) {
        footballFavoriteManagerHelper.swapFavoriteCompetition(firstPosition, secondPosition)
    }

    fun swapFootFavoritePlayer(firstPosition: Int, secondPosition: Int) {
        footballFavoriteManagerHelper.swapFavoritePlayer(firstPosition, secondPosition)
    }

    fun swapBasketFavoriteTeam(firstPosition: Int, secondPosition: Int) {
        basketTeamFavoriteHandler.swapFavoriteTeam(firstPosition, secondPosition)
    }

    fun swapBasketFavoriteCompetition(firstPosition: Int, secondPosition: Int) {
        basketCompetitionFavoriteHandler.swapFavoriteBasket(firstPosition, secondPosition)
    }

    fun swapVolleyFavoriteTeam(firstPosition: Int, secondPosition: Int) {
        volleyballFavoriteManagerHelper.swapFavoriteTeam(firstPosition, secondPosition)
    }

    fun swapVolleyFavoriteCompetition(firstPosition: Int, secondPosition: Int) {
        volleyballFavoriteManagerHelper.swapFavoriteVolley(firstPosition, secondPosition)
    }

    /**
     * Marks the data as loaded and switches the view from its loading or error state to content.
     * With no bound view the result is dropped, and requested stays as it was.
     */
    protected fun setData(data: List<FavoriteDto>) {
        if (isBoundToView()) {
            requested = true
            view.setData(data)
            view.hideError()
            view.showContent()
            view.hideLoading()
        }
    }

    /**
     * Clears requested so the next resume tries again, passes the throwable to the view for
     * logging and shows the error state.
     */
    protected fun onError(throwable: Throwable) {
        if (isBoundToView()) {
            requested = false
            view.logError(throwable)
            view.hideLoading()
            view.showError()
        }
    }

    /**
     * Subscribes on the IO scheduler and delivers on the Android main thread, where the view
     * methods in setData and onError run. Failures first go through the RetryWithDelay policy
     * built with 3 and 5, and only an error that this policy passes on reaches onError.
     */
    private fun executeApiCall(observable: Observable<List<FavoriteDto>>): Disposable {
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen(RetryWithDelay(3, 5))
            .subscribe(
                { setData(it) },
                { onError(it) }
            )
    }

    /**
     * Reloads every cached id list from the favourite helpers, which resume and setSportFilter
     * rely on before their next comparison or fetch.
     */
    private fun refreshFavorites() {
        this.footTeamIds = footballFavoriteManagerHelper.teamFavoritesIds
        this.footCompetitionIds = footballFavoriteManagerHelper.competitionFavoritesIds
        this.footPlayerIds = footballFavoriteManagerHelper.playerFavoritesIds
        this.basketTeamIds = basketTeamFavoriteHandler.basketTeamFavoritesUuids
        this.basketCompetitionIds =
            basketCompetitionFavoriteHandler.basketCompetitionFavoritesUuids
        this.volleyTeamIds = volleyballFavoriteManagerHelper.volleyTeamFavoritesUuids
        this.volleyCompetitionIds =
            volleyballFavoriteManagerHelper.getVolleyCompetitionFavoritesUuids()
    }

    /**
     * True when the filter differs from the previous one, which includes the first resume while
     * sportFilterSelected is null, or when any cached list differs from storage in content or
     * order. Example: same filter, cached footTeamIds [t1, t2] and stored [t2, t1] give true.
     */
    private fun shouldRequestFavorites(filter: SportFilter): Boolean {
        if (sportFilterSelected == filter) {
            if (
                areEqualsList(footTeamIds, footballFavoriteManagerHelper.teamFavoritesIds) == false
                || areEqualsList(footCompetitionIds, footballFavoriteManagerHelper.competitionFavoritesIds) == false
                || areEqualsList(footPlayerIds, footballFavoriteManagerHelper.playerFavoritesIds) == false
                // Basket Team & Competition
                || areEqualsList(basketTeamIds, basketTeamFavoriteHandler.basketTeamFavoritesUuids) == false
                || areEqualsList(basketCompetitionIds, basketCompetitionFavoriteHandler.basketCompetitionFavoritesUuids) == false
                // Volley Team & Competition
                || areEqualsList(volleyTeamIds, volleyballFavoriteManagerHelper.volleyTeamFavoritesUuids) == false
                || areEqualsList(volleyCompetitionIds, volleyballFavoriteManagerHelper.getVolleyCompetitionFavoritesUuids()) == false
            ) {
                return true
            }
            return false
        }
        return true
    }

    /**
     * Only records the kind and starts no fetch, so it has to be called before resume or
     * getFavorites to take effect on the next load.
     */
    fun init(type: Type) {
        this.type = type
    }

    /**
     * Replaces a cache without touching storage. If the new list matches storage, the next
     * shouldRequestFavorites sees no difference for it, and a later getFavorites sends these ids.
     */
    fun updateBasketCompetitionIds(competitionUuids: List<String>) {
        this.basketCompetitionIds = competitionUuids
    }

    fun updateBasketTeamIds(teamUuids: List<String>) {
        this.basketTeamIds = teamUuids
    }

    fun updateFootCompetitionIds(competitionIds: List<String>) {
        this.footCompetitionIds = competitionIds
    }

    fun updateFootPlayerIds(playerIds: List<String>) {
        this.footPlayerIds = playerIds
    }

    fun updateFootTeamIds(teamIds: List<String>) {
        this.footTeamIds = teamIds
    }

    /**
     * Selects which favourite kind getFavorites loads.
     */
    enum class Type {
        TEAM,
        COMPETITION,
        PLAYER
    }
}
