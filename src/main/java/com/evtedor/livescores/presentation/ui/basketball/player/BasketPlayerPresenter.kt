/*
 * Fetches a basketball player's page for the uuid set by init and pushes it to the bound view.
 * Each resume starts a fresh fetch and each pause disposes it, so loading runs only between the
 * two. A fetch is retried through RetryWithDelay before it fails. Results and errors arrive on the
 * UI thread and reach the view only while it is still bound.
 */
package com.evtedor.livescores.presentation.ui.basketball.player

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketPlayerUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.disposables.Disposable

/** Loads the player page while the page is shown. */
class BasketPlayerPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val fetchBasketPlayerUseCase: FetchBasketPlayerUseCase,
    private val localeHelper: LocaleHelper
) : BaseMvpPresenter<BasketPlayerContract.View>() {

    private var playerUuid: String? = null
    private var subscription: Disposable? = null

    /**
     * Call before resume so the fetch uses this uuid; a null uuid is passed through to the use
     * case unchanged.
     */
    fun init(playerUuid: String?) {
        this.playerUuid = playerUuid
    }

    override fun resume() {
        getPlayer()
    }

    override fun pause() {
        subscription?.dispose()
    }

    fun getPlayer() {
        if (!isBoundToView) return
        // Disposing first keeps one request in flight; a second call drops the earlier one.
        subscription?.dispose()
        subscription = fetchBasketPlayerUseCase.init(localeHelper.language, localeHelper.country, playerUuid).execute()
            .retryWhen(RetryWithDelay(3, 5))
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({ page ->
                if (isBoundToView) {
                    // On success the page is shown, and both the error and loading states are
                    // hidden.
                    view.setData(page)
                    view.hideError()
                    view.showContent()
                    view.hideLoading()
                }
            }, { error ->
                if (isBoundToView) {
                    // On failure the error is logged, loading is hidden and the error state shown.
                    view.logError(error)
                    view.hideLoading()
                    view.showError()
                }
            })
    }

    /** The player the page header shows. */
    fun convertBasketPlayerContent(page: BasketPlayerPageContent): BasketPlayerContent = page.basketPlayerContent
}
