/*
 * Loads a football player's page, adds the report tab when a uuid is known, and pushes the result
 * to the view; it also drives the favourite star and bell. init must run before resume or
 * getPlayer, because it supplies the player to request and the tenant for the report. Each
 * successful load replaces playerContent through convertPlayerContent, and the favourite methods
 * read its id. The running load lives in subscription, which pause and a manual reload dispose.
 */
package com.evtedor.livescores.presentation.ui.football.player

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerReportTabResponse
import com.evtedor.livescores.domain.interactors.football.FetchFootballPlayerReportUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballPlayerUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.rx.SchedulerProvider
import com.evtedor.livescores.utils.Utils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date

class PlayerPresenter(
    private val schedulerProvider: SchedulerProvider,
    private val fetchFootballPlayerUseCase: FetchFootballPlayerUseCase,
    private val fetchFootballPlayerReportUseCase: FetchFootballPlayerReportUseCase,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val localeHelper: LocaleHelper
) : BaseMvpPresenter<PlayerContract.View>() {

    private var playerContent: PlayerContent = PlayerContent.NO_PLAYER
    private var tenantId: String? = null
    /**
     * Time of the last response, success or error; resume derives its start delay from it.
     */
    private var lastRequestDate: Date? = null
    private var subscription: Disposable? = null

    fun init(playerContent: PlayerContent, tenantId: String?) {
        this.playerContent = playerContent
        this.tenantId = tenantId
    }

    override fun resume() {
        // The delay in seconds comes from Utils.getRequestDelay with the last request time and 60,
        // and it postpones the subscription itself.
        getPlayer(Utils.getRequestDelay(lastRequestDate, 60))
    }

    override fun pause() {
        subscription?.dispose()
    }

    fun getPlayer() {
        // Drops any running load so the manual reload starts at once.
        subscription?.dispose()
        getPlayer(0)
    }

    private fun getPlayer(delay: Int) {
        // Prefers the uuid and falls back to the id: an empty uuid with id 42 requests 42.
        val identifier = playerContent.uuid.takeUnless { it.isNullOrEmpty() } ?: playerContent.id
        // retryWhen resubscribes the whole chain, so a retry fetches the page again along with its
        // report. The work runs on the background scheduler after the delay, and the result
        // arrives on the UI thread.
        subscription = fetchFootballPlayerUseCase.init(localeHelper.language, localeHelper.country, identifier).execute()
            .flatMap { page -> withReport(page) }
            .retryWhen(RetryWithDelay(3, 5))
            .subscribeOn(schedulerProvider.backgroundThread())
            .delaySubscription(delay.toLong(), java.util.concurrent.TimeUnit.SECONDS)
            .observeOn(schedulerProvider.uiThread())
            .subscribe({
                lastRequestDate = Calendar.getInstance().time
                setData(it)
            }, {
                lastRequestDate = Calendar.getInstance().time
                // The response is asynchronous, so the view may have detached by now.
                if (isBoundToView) {
                    view.logError(it)
                    view.hideLoading()
                    view.showError()
                }
            })
    }

    /** The report tab has its own feed, keyed by the player's uuid; a failed report leaves the page without it. */
    private fun withReport(page: PlayerPageContent): Observable<PlayerPageContent> {
        // Uses the loaded profile's uuid, else the one given to init; with neither, no report is
        // requested.
        val uuid = page.playerProfileContent.uuid.takeUnless { it.isEmpty() } ?: playerContent.uuid
        if (uuid.isNullOrEmpty()) return Observable.just(page)
        // The argument of onErrorReturnItem is evaluated while the chain is built, so page holds
        // NO_REPORT until map overwrites it. Both paths emit the same page object.
        return fetchFootballPlayerReportUseCase.init(uuid, localeHelper.language, tenantId).execute()
            .map { page.apply { playerReportContents = it } }
            .onErrorReturnItem(page.apply { playerReportContents = PlayerReportTabResponse.NO_REPORT })
    }

    private fun setData(page: PlayerPageContent) {
        // Updated even when no view is bound, so the favourite methods see the loaded id.
        playerContent = convertPlayerContent(page)
        if (isBoundToView) {
            view.setData(page)
            view.hideError()
            view.showContent()
            view.hideLoading()
        }
    }

    fun convertPlayerContent(page: PlayerPageContent): PlayerContent {
        val profile = page.playerProfileContent
        // A profile with neither id nor uuid leaves the current player as it is.
        if (profile.id.isEmpty() && profile.uuid.isEmpty()) return playerContent
        // Each field prefers the profile and falls back to the current value; mid always comes
        // from the current one. Example: a profile with empty id, uuid u1 and null name, over
        // current id 42 and name X, gives id 42, uuid u1, name X.
        return PlayerContent.Builder()
            .setId(profile.id.ifEmpty { playerContent.id })
            .setMid(playerContent.mid)
            .setUuid(profile.uuid.ifEmpty { playerContent.uuid })
            .setName(profile.name ?: playerContent.name)
            .setFirstName(profile.firstName ?: playerContent.firstName)
            .setLastName(profile.lastName ?: playerContent.lastName)
            .build()
    }

    /**
     * Favourites are keyed by id, not uuid; with an empty id both favourite methods return early.
     */
    private fun favoriteId() = playerContent.id

    fun getFavouriteStatus() {
        val id = favoriteId()
        if (id.isNullOrEmpty() || !isBoundToView) return
        if (footballFavoriteManagerHelper.isFavoritePlayer(id)) {
            view.setFavoriteSelected()
            view.updateBellVisibility(true)
            showBell(id)
        } else {
            view.updateBellVisibility(false)
            view.setFavoriteUnselected()
        }
    }

    fun changeFavouriteStatus() {
        val id = favoriteId()
        if (id.isNullOrEmpty() || !isBoundToView) return
        if (footballFavoriteManagerHelper.isFavoritePlayer(id)) {
            footballFavoriteManagerHelper.removeFavoritePlayer(id, playerContent.name, "Player")
            view.setFavoriteUnselected()
            view.updateBellVisibility(false)
        } else if (footballFavoriteManagerHelper.addFavoritePlayer(id, playerContent.name, "Player")) {
            view.setFavoriteSelected()
            view.updateBellVisibility(true)
            showBell(id)
            view.showAddFavoriteSuccessToast()
        } else {
            view.updateBellVisibility(false)
            view.setFavoriteUnselected()
        }
    }

    private fun showBell(id: String) {
        // Selected only when the player's level count equals the helper's total: 3 of 3 selects
        // it, 2 of 3 does not.
        if (footballFavoriteManagerHelper.getPlayerLevelCount(id) == footballFavoriteManagerHelper.totalPlayerLevelPossibility) view.setBellSelected()
        else view.setBellUnselected()
    }
}
