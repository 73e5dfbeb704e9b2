package com.evtedor.livescores.presentation.ui.explore.team

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreNationalTeamsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreTeamsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchExploreNationalTeamsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchExploreTeamsUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpLceView
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The teams of one competition, or the national teams of its area when the competition is only an
 * area (no id). Loaded once; later resumes show what was loaded.
 */
class ExploreTeamPresenter @Inject constructor(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val localeHelper: LocaleHelper,
    private val fetchExploreTeamsUseCase: FetchExploreTeamsUseCase,
    private val fetchExploreNationalTeamsUseCase: FetchExploreNationalTeamsUseCase,
    private val fetchBasketExploreTeamsUseCase: FetchBasketExploreTeamsUseCase,
    private val fetchBasketExploreNationalTeamsUseCase: FetchBasketExploreNationalTeamsUseCase
) : BaseMvpPresenter<ExploreTeamPresenter.View>() {

    interface View : MvpLceView<List<Any>> {
        fun showError()
    }

    private var teams: () -> Observable<List<Any>> = { Observable.just(emptyList()) }
    private var subscription: Disposable? = null
    private var fetched = false

    fun init(competition: CompetitionContent) {
        val areaId = competition.areaContent?.id
        teams = if (competition.id.isEmpty()) {
            { fetchExploreNationalTeamsUseCase.init(localeHelper.language, localeHelper.country, areaId).execute().map<List<Any>> { it } }
        } else {
            { fetchExploreTeamsUseCase.init(localeHelper.language, localeHelper.country, areaId, competition.id).execute().map<List<Any>> { it } }
        }
    }

    fun init(competition: BasketCompetitionContent) {
        val areaId = competition.areaContent?.id
        teams = if (competition.id.isEmpty()) {
            { fetchBasketExploreNationalTeamsUseCase.init(localeHelper.language, localeHelper.country, areaId).execute().map<List<Any>> { it } }
        } else {
            { fetchBasketExploreTeamsUseCase.init(localeHelper.language, localeHelper.country, areaId, competition.id).execute().map<List<Any>> { it } }
        }
    }

    override fun resume() {
        if (!isBoundToView) return
        if (fetched) view.showContent() else getTeams()
    }

    override fun pause() {
        subscription?.dispose()
    }

    fun getTeams() {
        subscription?.dispose()
        view?.showLoading()
        subscription = teams().retryWhen(RetryWithDelay(3, 5))
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({ list ->
                view?.run {
                    fetched = true
                    setData(list)
                    showContent()
                    hideLoading()
                }
            }, { throwable ->
                view?.run {
                    logError(throwable)
                    hideLoading()
                    showError()
                }
            })
    }
}
