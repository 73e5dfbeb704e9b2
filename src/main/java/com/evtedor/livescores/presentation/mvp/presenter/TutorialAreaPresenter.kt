/*
 * Fetches the football areas through FetchExploreAreasUseCase with the current language and
 * country, subscribing on the background scheduler and observing on the UI one. The first
 * successful list is kept in areas and reused by every later resume, and pause cancels a fetch
 * still running.
 */
package com.evtedor.livescores.presentation.mvp.presenter

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.interactors.football.FetchExploreAreasUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.tutorial.explore.TutorialAreaListContract
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Loads the football areas (internationals included) once; after a success, resume shows the kept
 * list instead of fetching again.
 */
class TutorialAreaPresenter @Inject constructor(
    private val fetchExploreAreasUseCase: FetchExploreAreasUseCase,
    private val localeHelper: LocaleHelper,
    private val androidSchedulerProvider: AndroidSchedulerProvider
) : BaseMvpPresenter<TutorialAreaListContract.View>(), TutorialAreaListContract.Presenter {
    /**
     * Stays null after a failed fetch, so the next resume tries again.
     */
    private var areas: List<AreaContent>? = null
    private var subscription: Disposable? = null

    override fun resume() {
        // Copied to a local so the smart cast to a non-null list holds for this var.
        val loaded = areas
        if (loaded == null) fetchAreas() else view?.let { it.setData(loaded); it.showContent() }
    }

    override fun pause() {
        subscription?.dispose()
    }

    override fun fetchAreas() {
        subscription = fetchExploreAreasUseCase.init(localeHelper.language, localeHelper.country, true).execute()
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .retryWhen(RetryWithDelay(3, 5))
            .subscribe({ list ->
                areas = list
                // areas is stored before the view check, so a list that arrives while no view is
                // bound still appears on the next resume.
                view?.let { it.setData(list); it.showContent() }
            }, { view?.showError() })
    }
}
