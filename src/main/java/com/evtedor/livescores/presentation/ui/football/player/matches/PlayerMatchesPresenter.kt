/*
 * Loads a player's matches for the ids passed to init, turns them into header and match rows for
 * the view, and manages the player's favourite and bell state. init must be called first. Until
 * then the ids are empty, so the fetch uses empty ids and the favourite methods do nothing. Each
 * resume starts a new fetch that replaces any running one, and results reach the view only while
 * it is bound.
 */
package com.evtedor.livescores.presentation.ui.football.player.matches

import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.livescores.domain.capabilities.football.player.matches.PlayerMatchesCompetitionDto
import com.evtedor.livescores.domain.capabilities.football.player.matches.PlayerMatchesPageDto
import com.evtedor.livescores.domain.interactors.football.FetchFootballPlayerMatchesUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.PlayerFavouriteEvent
import com.evtedor.livescores.presentation.ui.football.player.matches.row.PlayerMatchesHeaderRow
import com.evtedor.livescores.presentation.ui.football.player.matches.row.PlayerMatchesMatchRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import io.reactivex.disposables.Disposable
import rx.Observable

class PlayerMatchesPresenter constructor(private val androidSchedulerProvider: AndroidSchedulerProvider,
                                         private val fetchFootballPlayerMatchesUseCase: FetchFootballPlayerMatchesUseCase,
                                         private val localeHelper: LocaleHelper,
                                         private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper) : BaseMvpPresenter<PlayerMatchesContract.View>() {

    /**
     * Holds the running fetch so that a new call can dispose it, leaving only one request that
     * updates the view.
     */
    private var getPlayerMatchesSubscription: Disposable? = null
    private var playerId = ""
    private var name = ""
    private var teamId = ""
    private var seasonIds = ""


    override fun resume() {
        getPlayerMatches()
    }

    fun getPlayerMatches() {
        if (isBoundToView) {
            getPlayerMatchesSubscription?.dispose()
            // The use case runs on the background scheduler. Results and errors come back on the
            // UI thread, and errors go through RetryWithDelay before the error callback runs.
            getPlayerMatchesSubscription = fetchFootballPlayerMatchesUseCase
                    .init(localeHelper.getLanguage(), localeHelper.getCountry(), playerId, seasonIds, teamId)
                    .execute()
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe({
                        getMatches(it)
                    },
                            {
                                // Checked again because this callback fires after the request
                                // finishes, when the view may no longer be bound.
                                if (isBoundToView) {
                                    view.logError(it)
                                    view.hideLoading()
                                    view.showError()
                                }
                            })
        }
    }

    // One header row per competition, followed by its matches in reverse order
    private fun getMatches(playerMatchesPageDto: PlayerMatchesPageDto) {
        // Rows are added to this list as a side effect of map. The list emitted downstream is
        // ignored, and this filled list is what goes to setData. The page's competition list must
        // be non-null, or the !! throws.
        val displayableItems = ArrayList<DisplayableItem>()
        Observable.from(playerMatchesPageDto.playerMatchesCompetitionDto!!)
                .map { playerMatchesCompetitionDto: PlayerMatchesCompetitionDto? ->
                    if ((playerMatchesCompetitionDto != null) && (playerMatchesCompetitionDto.matches != null) && (playerMatchesCompetitionDto.matches!!.isNotEmpty()) && (playerMatchesCompetitionDto.matches!!.isNotEmpty())) {
                        displayableItems.add(PlayerMatchesHeaderRow(playerMatchesCompetitionDto))

                        with(playerMatchesCompetitionDto) {
                            // After reversing, only the last row gets true. For example, matches
                            // [A, B, C] give rows C, B, A, with the flag only on A, which was the
                            // original first item.
                            matches!!.reversed().forEachIndexed { index, playerMatchItem ->
                                displayableItems.add(PlayerMatchesMatchRow(playerMatchItem, index == matches?.size?.minus(1)))
                            }
                        }
                    }
                    displayableItems
                }.toList().subscribe {
                    setData(displayableItems)
                }
    }

    private fun setData(displayableItems: List<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(displayableItems)
            view.hideError()
            view.showContent()
            view.hideLoading()
        }
    }

    fun changeFavouriteStatus() {
        if (StringUtils.isNotNullOrEmpty(playerId)) {
            if (footballFavoriteManagerHelper.isFavoritePlayer(playerId)) {
                footballFavoriteManagerHelper.removeFavoritePlayer(playerId, name, "")
                view.setFavoriteUnselected()
                view.updateBellVisibility(false)
            } else {
                // If the add fails, the player stays unfavourited, so the star and bell are reset
                // instead of showing success.
                if (footballFavoriteManagerHelper.addFavoritePlayer(playerId, name, EventLocation.PLAYER_PROFILE.page)) {
                    view.setFavoriteSelected()
                    view.updateBellVisibility(true)
                    // The bell is selected only when every possible level is on. For example, 2 of
                    // 3 levels leaves it unselected.
                    if (footballFavoriteManagerHelper.getPlayerLevelCount(playerId) == footballFavoriteManagerHelper.getTotalPlayerLevelPossibility()) {
                        view.setBellSelected()
                    } else {
                        view.setBellUnselected()
                    }
                    view.showAddFavoriteSuccessToast()
                } else {
                    view.updateBellVisibility(false)
                    view.setFavoriteUnselected()
                }
            }
            // Sent after either branch, so other listeners learn that the favourite state changed.
            PlayerFavouriteEvent.subject.onNext("")
        }
    }

    /**
     * Shows the same state that changeFavouriteStatus sets, but only reads it: it makes no add or
     * removal, shows no toast and sends no event.
     */
    fun getFavouriteStatus() {
        if (StringUtils.isNotNullOrEmpty(playerId)) {
            if (footballFavoriteManagerHelper.isFavoritePlayer(playerId)) {
                view.setFavoriteSelected()
                view.updateBellVisibility(isVisible = true)
                if (footballFavoriteManagerHelper.getPlayerLevelCount(playerId) == footballFavoriteManagerHelper.getTotalPlayerLevelPossibility()) {
                    view.setBellSelected()
                } else {
                    view.setBellUnselected()
                }
            } else {
                view.updateBellVisibility(isVisible = false)
                view.setFavoriteUnselected()
            }
        }
    }

    /**
     * Stores the ids and name used by the fetch and the favourite calls. Call it before resume,
     * because getPlayerMatches reads these values when it subscribes.
     */
    fun init(playerId: String, teamId: String, seasonIds: String, name: String) {
        this.playerId = playerId
        this.teamId = teamId
        this.seasonIds = seasonIds
        this.name = name
    }
}
