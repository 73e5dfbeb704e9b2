package com.evtedor.livescores.di

import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.Fragment
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchBettingUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchBettingUseCaseV2
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchBettingUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchBettingUseCaseV2
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballMatchDetailHeaderUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailBettingUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailBettingUseCaseV2
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailCommentariesUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailHeadToHeadUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailLineupUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailScoresUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailStandinsAndFixtureUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailStatsUseCase
import com.evtedor.livescores.onedio.news.FetchNewsByTypeUseCase
import com.evtedor.livescores.onedio.news.presenter.NewsByTypePresenter
import com.evtedor.livescores.onedio_quiz.FetchOnedioQuizUseCase
import com.evtedor.livescores.onedio_quiz.OnedioQuizSubmitUseCase
import com.evtedor.livescores.onedio_quiz.presenter.OnedioQuizPresenter
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchPresenter
import com.evtedor.livescores.presentation.ui.basketball.match.prediction.BasketMatchPredictionPresenter
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.factory.FragmentTabViewFactory
import com.evtedor.livescores.presentation.ui.factory.ViewTypeDisplayFactory
import com.evtedor.livescores.presentation.ui.shared.FragmentAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.FragmentTabView
import com.evtedor.livescores.presentation.ui.shared.PagerAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchPresenter
import com.evtedor.livescores.presentation.ui.tennis.match.prediction.TennisMatchPredictionPresenter
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * None of these providers carries a scope annotation, so Dagger builds a new instance every time
 * one of these types is injected. Two screens asking for the same presenter type therefore never
 * share one.
 */
@Module
open class CommonUIModule {
    /**
     * The binding is on the PagerAdapterFactory type, not on FragmentAdapterFactory, so an
     * injection site must ask for the abstract type to be served from here. The titles map has no
     * provider in this module and must be bound elsewhere in the same component, or the graph
     * fails to compile.
     */
    @Provides internal fun providePagerAdapterFactory(titlesMap: Map<Class<out Fragment>, String>,
                                                      fragmentTabView: FragmentTabView): PagerAdapterFactory =
            FragmentAdapterFactory(titlesMap, fragmentTabView)

    /**
     * Part of a chain: the pager factory needs a FragmentTabView, which needs a ViewTypeDisplay.
     * Because nothing is scoped, each pager factory gets its own fresh tab view and display
     * objects.
     */
    @Provides internal fun providesFragmentTabView(context: Context,
                                                   viewTypeDisplay: ViewTypeDisplay,
                                                   languageHelper: LanguageHelper): FragmentTabView =
            FragmentTabViewFactory(context, viewTypeDisplay, languageHelper)

    /**
     * Reads from the injected SharedPreferences, so the component must also bind a
     * SharedPreferences instance.
     */
    @Provides internal fun providesViewTypeDisplay(context: Context,
                                                   sharedPreferences: SharedPreferences,
                                                   languageHelper: LanguageHelper,
                                                   localeHelper: LocaleHelper): ViewTypeDisplay =
            ViewTypeDisplayFactory(context, sharedPreferences, languageHelper, localeHelper)

    /**
     * The constructor is called positionally, so this argument list must follow
     * BasketMatchPresenter's parameter order exactly. Both the original and the V2 betting use
     * cases are required, so both must stay bindable for as long as this signature keeps them.
     */
    @Provides internal fun provideBasketMatchPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            fetchBasketMatchUseCase: FetchBasketMatchUseCase,
            fetchBasketMatchBettingUseCase: FetchBasketMatchBettingUseCase,
            fetchBasketMatchBettingUseCaseV2: FetchBasketMatchBettingUseCaseV2,
            basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
            languageHelper: LanguageHelper,
            muteMatchHandler: MuteMatchHandler,
            basketTeamFavoriteHandler: BasketTeamFavoriteHandler
    ): BasketMatchPresenter = BasketMatchPresenter(
            androidSchedulerProvider,
            configHelper,
            localeHelper,
            bettingHelper,
            fetchBasketMatchUseCase,
            fetchBasketMatchBettingUseCase,
            fetchBasketMatchBettingUseCaseV2,
            basketMatchFavoriteHandler,
            performanceAnalyticsLogger,
            geoRestrictedFeaturesManager,
            languageHelper,
            muteMatchHandler,
            basketTeamFavoriteHandler
    )

    /**
     * Unlike the match presenter, this one gets no scheduler provider, only preference and config
     * helpers.
     */
    @Provides internal fun provideBasketMatchPredictionPresenter(dataManager: DataManager,
                                                                 configHelper: ConfigHelper,
                                                                 bettingHelper: BettingHelper): BasketMatchPredictionPresenter =
            BasketMatchPredictionPresenter(dataManager, configHelper, bettingHelper)

    /**
     * A new presenter is built on every injection, so any state it holds does not survive a new
     * injection.
     */
    @Provides internal fun provideNewsByTypePresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                                      fetchNewsByTypeUseCase: FetchNewsByTypeUseCase): NewsByTypePresenter =
            NewsByTypePresenter(androidSchedulerProvider, fetchNewsByTypeUseCase)

    /**
     * The quiz presenter takes both a fetch and a submit use case, so both must be bound in the
     * component for this to compile.
     */
    @Provides internal fun provideOnedioQuizPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                                      fetchOnedioQuizUseCase: FetchOnedioQuizUseCase,
                                                      oneDioQuizSubmitUseCase: OnedioQuizSubmitUseCase): OnedioQuizPresenter =
            OnedioQuizPresenter(androidSchedulerProvider, fetchOnedioQuizUseCase, oneDioQuizSubmitUseCase)

    @Provides
    internal fun provideTennisMatchPredictionPresenter(dataManager: DataManager,
                                                       configHelper: ConfigHelper,
                                                       bettingHelper: BettingHelper): TennisMatchPredictionPresenter {
        // The arguments are passed in constructor order. A block body is used here, but it binds
        // the same way as the expression-bodied providers.
        return TennisMatchPredictionPresenter(dataManager, configHelper, bettingHelper)
    }

    /**
     * This has the same shape as the basketball provider but has no team-favourite handler. The
     * arguments are positional, so their order must match TennisMatchPresenter's constructor. The
     * "DETAIL" name must match the logger binding exactly.
     */
    @Provides internal fun provideTennisMatchPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            fetchTennisMatchUseCase: FetchTennisMatchUseCase,
            fetchTennisMatchBettingUseCase: FetchTennisMatchBettingUseCase,
            fetchTennisMatchBettingUseCaseV2: FetchTennisMatchBettingUseCaseV2,
            tennisMatchFavoriteHandler: TennisMatchFavoriteHandler,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
            languageHelper: LanguageHelper,
            muteMatchHandler: MuteMatchHandler
    ): TennisMatchPresenter = TennisMatchPresenter(
            androidSchedulerProvider,
            configHelper,
            localeHelper,
            bettingHelper,
            fetchTennisMatchUseCase,
            fetchTennisMatchBettingUseCase,
            fetchTennisMatchBettingUseCaseV2,
            tennisMatchFavoriteHandler,
            performanceAnalyticsLogger,
            geoRestrictedFeaturesManager,
            languageHelper,
            muteMatchHandler
    )

    /**
     * This presenter takes one use case per detail section (header, lineup, scores, stats,
     * head-to-head, standings/fixture, betting, commentaries), and every one must be bindable. The
     * arguments are passed positionally, so reordering the list or the constructor without the
     * other breaks compilation, or silently swaps arguments where two neighbouring types match.
     */
    @Provides internal fun provideVolleyballMatchPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            fetchVolleyballMatchDetailHeaderUseCase: FetchVolleyballMatchDetailHeaderUseCase,
            fetchVolleyballMatchDetailLineupUseCase: FetchVolleyballMatchDetailLineupUseCase,
            fetchVolleyballMatchDetailScoresUseCase: FetchVolleyballMatchDetailScoresUseCase,
            fetchVolleyballMatchDetailStatsUseCase: FetchVolleyballMatchDetailStatsUseCase,
            fetchVolleyballMatchDetailHeadToHeadUseCase: FetchVolleyballMatchDetailHeadToHeadUseCase,
            fetchVolleyballMatchDetailStandinsAndFixtureUseCase: FetchVolleyballMatchDetailStandinsAndFixtureUseCase,
            fetchVolleyballMatchDetailBettingUseCase: FetchVolleyballMatchDetailBettingUseCase,
            fetchVolleyballMatchDetailBettingUseCaseV2: FetchVolleyballMatchDetailBettingUseCaseV2,
            fetchVolleyballMatchDetailCommentariesUseCase: FetchVolleyballMatchDetailCommentariesUseCase,
            volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
            volleyballFavoriteTeams: VolleyballFavoriteTeams,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
            muteMatchHandler: MuteMatchHandler
    ): VolleyballMatchPresenter = VolleyballMatchPresenter(
            androidSchedulerProvider,
            configHelper,
            localeHelper,
            bettingHelper,
            fetchVolleyballMatchDetailHeaderUseCase,
            fetchVolleyballMatchDetailLineupUseCase,
            fetchVolleyballMatchDetailScoresUseCase,
            fetchVolleyballMatchDetailStatsUseCase,
            fetchVolleyballMatchDetailHeadToHeadUseCase,
            fetchVolleyballMatchDetailStandinsAndFixtureUseCase,
            fetchVolleyballMatchDetailBettingUseCase,
            fetchVolleyballMatchDetailBettingUseCaseV2,
            fetchVolleyballMatchDetailCommentariesUseCase,
            volleyballMatchFavoriteHandler,
            volleyballFavoriteTeams,
            performanceAnalyticsLogger,
            geoRestrictedFeaturesManager,
            muteMatchHandler
    )
}
