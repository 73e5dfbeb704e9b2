package com.evtedor.livescores.presentation.ui.explore.search

import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchDropDownUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreSearchUseCase
import com.evtedor.livescores.domain.interactors.explore.FetchExploreSearchUseCase
import com.evtedor.livescores.domain.interactors.football.FetchExploreSearchDropDownUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballExploreUseCase
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.mvp.base.MvpLceView
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.sports.SupportedSportsProvider
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The explore search: football, and basketball and volleyball where the build shows them. A sport
 * whose search fails adds nothing. Results come as competitions, teams and players, sport by sport.
 */
class ExploreSearchPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val localeHelper: LocaleHelper,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
    private val basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
    private val basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
    private val basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
    private val favoritePlayerHelper: FavoritePlayerManagerHelper,
    private val fetchExploreSearchUseCase: FetchExploreSearchUseCase,
    private val fetchExploreSearchDropDownUseCase: FetchExploreSearchDropDownUseCase,
    private val fetchBasketExploreSearchUseCase: FetchBasketExploreSearchUseCase,
    private val fetchBasketExploreSearchDropDownUseCase: FetchBasketExploreSearchDropDownUseCase,
    private val fetchVolleyballExploreUseCase: FetchVolleyballExploreUseCase,
    private val supportedSportsProvider: SupportedSportsProvider,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val languageHelper: LanguageHelper
) : BaseMvpPresenter<ExploreSearchPresenter.View>() {

    interface View : MvpLceView<List<Any>>

    private var query = ""
    private var subscription: Disposable? = null
    private var fetched = false

    fun init(query: String) {
        this.query = query
        fetched = false
    }

    override fun resume() {
        if (!isBoundToView) return
        if (fetched) view.showContent() else search()
    }

    override fun pause() {
        subscription?.dispose()
    }

    fun search() {
        val language = localeHelper.language
        val country = localeHelper.country
        val searches = listOfNotNull(
            fetchExploreSearchUseCase.init(language, country, query).execute(),
            fetchBasketExploreSearchUseCase.init(language, country, query).execute()
                .takeIf { supportedSportsProvider.isSupported(SportFilter.BASKETBALL) },
            fetchVolleyballExploreUseCase.init(language, query).execute()
                .takeIf { supportedSportsProvider.isSupported(SportFilter.VOLLEYBALL) }
        ).map { search -> search.map { rows(it) }.onErrorReturnItem(emptyList()) }
        subscription?.dispose()
        view?.showLoading()
        subscription = Observable.zip(searches) { results -> results.flatMap { it as List<*> }.filterNotNull() }
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({ rows ->
                view?.run {
                    fetched = true
                    setData(rows)
                    showContent()
                    hideLoading()
                }
            }, { throwable ->
                view?.run {
                    logError(throwable)
                    hideLoading()
                }
            })
    }

    private fun rows(content: ExploreContent): List<Any> = listOf(
        content.footCompetitionContents.filterNotNull(), content.footTeamContents, content.footPlayerContents,
        content.basketCompetitionContents, content.basketTeamContents, content.basketPlayerContents,
        content.volleyCompetitionContents, content.volleyTeamContents, content.volleyPlayerContents
    ).flatten()
}
