/*
 * Loads a volleyball player's profile for the page and pushes it to the view while the presenter
 * is resumed. init must run first, because it stores the player whose uuid the fetch uses. Each
 * resume cancels any earlier request and starts a new one, and pause cancels it, so results reach
 * the view only between resume and pause. convertPlayerContent merges the fetched data with the
 * player the page was opened with.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player

import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerData
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.domain.interactors.volleyball.player.FetchVolleyballPlayerProfileUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.disposables.Disposable

/** Loads the volleyball player's page (profile, career, clubs) while the page is shown. */
class VolleyballPlayerPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val volleyballPlayerProfileUseCase: FetchVolleyballPlayerProfileUseCase,
    private val volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
    private val localeHelper: LocaleHelper
) : BaseMvpPresenter<VolleyballPlayerContract.View>() {
    /**
     * Null until init runs; later only its uuid and name are read.
     */
    private var playerContent: VolleyballPlayerContent? = null
    private var subscription: Disposable? = null

    fun init(playerContent: VolleyballPlayerContent) {
        this.playerContent = playerContent
        // Loading is shown only if a view is already attached.
        if (isBoundToView) view.showLoading()
    }

    override fun resume() {
        subscription?.dispose()
        // Without init, playerContent is null and a null uuid reaches the use case. Failures pass
        // through RetryWithDelay(3, 5) before the error branch runs.
        subscription = volleyballPlayerProfileUseCase.init(playerContent?.uuid, localeHelper.language, localeHelper.country)
            .execute()
            .retryWhen(RetryWithDelay(3, 5))
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({ data ->
                if (isBoundToView) {
                    // The error is hidden in the same step the content is shown, so a later
                    // successful load clears an error left by an earlier failure.
                    view.setData(data)
                    view.hideError()
                    view.showContent()
                    view.hideLoading()
                }
            }, { throwable ->
                if (isBoundToView) {
                    view.logError(throwable)
                    view.hideLoading()
                    view.showError()
                }
            })
    }

    override fun pause() {
        subscription?.dispose()
    }

    /** The page's player with the name the feed gives, keeping the uuid it was opened with. */
    fun convertPlayerContent(data: PlayerData) =
        VolleyballPlayerContent(playerContent?.uuid ?: data.id, data.name ?: playerContent?.name, data.shirtNumber)
}
