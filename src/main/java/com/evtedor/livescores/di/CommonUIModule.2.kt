package com.evtedor.livescores.di

import android.content.Context

import com.dazn.matches.calendar.MatchesDateFormatter
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.domain.interactors.FetchSportsOnTvUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTeamUseCase
import com.evtedor.livescores.domain.interactors.football.FetchCompetitionVideosUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballCompetitionUseCase
import com.evtedor.livescores.domain.interactors.rugby.competition.FetchRugbyCompetitionStandingsUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailBettingUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailCommentariesUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailHeadToHeadUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailInfoUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailLineupUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailPredictionUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailScoresUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailStandingsAndFixtureUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailStatsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.competition.FetchVolleyballCompetitionStandingsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailStandinsAndFixtureUseCase
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamDetailUseCase
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamFixtureUseCase
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamStandingsAndFixtureUseCase
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.preferences.tooltip.TooltipHelper
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamPresenter
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionPresenter
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.RugbyCompetitionTablePresenter
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchPresenter
import com.evtedor.livescores.presentation.ui.rugby.match.lineup.RugbyMatchLineUpPresenter
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.presentation.ui.sportsOnTV.SportsOnTVContract.Presenter
import com.evtedor.livescores.presentation.ui.sportsOnTV.SportsOnTvPresenter
import com.evtedor.livescores.presentation.ui.volleyball.competition.tables.VolleyballCompititionTablePresenter
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTablePresenter
import com.evtedor.livescores.presentation.ui.volleyball.team.VolleyballTeamPresenter
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.DateFormatter

import io.reactivex.Observable

import javax.inject.Named

/**
 * Builds the sport presenters from collaborators supplied by the dependency graph. The class is
 * open, so a subclass can override any of these factories to swap in a different presenter.
 */
open class CommonUIModule {

    /**
     * Arguments are passed by position in the presenter's own constructor order. ConfigHelper and
     * LocaleHelper sit side by side, and other neighbouring arguments may share a type too, so a
     * reorder here can still compile while handing a presenter the wrong collaborator.
     */
    internal fun provideRugbyMatchPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            bettingHelper: BettingHelper,
            fetchRugbyMatchDetailHeaderUseCase: FetchRugbyMatchDetailInfoUseCase,
            fetchRugbyMatchDetailLineupUseCase: FetchRugbyMatchDetailLineupUseCase,
            fetchRugbyMatchDetailScoresUseCase: FetchRugbyMatchDetailScoresUseCase,
            fetchRugbyMatchDetailStatsUseCase: FetchRugbyMatchDetailStatsUseCase,
            fetchRugbyMatchDetailHeadToHeadUseCase: FetchRugbyMatchDetailHeadToHeadUseCase,
            fetchRugbyMatchDetailStandinsAndFixtureUseCase: FetchRugbyMatchDetailStandingsAndFixtureUseCase,
            fetchRugbyMatchDetailBettingUseCase: FetchRugbyMatchDetailBettingUseCase,
            rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
            rugbyFavoriteTeams: RugbyFavoriteTeams,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
            fetchRugbyMatchDetailPredictionUseCase: FetchRugbyMatchDetailPredictionUseCase,
            fetchRugbyMatchDetailCommentariesUseCase: FetchRugbyMatchDetailCommentariesUseCase
            ): RugbyMatchPresenter = RugbyMatchPresenter(androidSchedulerProvider,
            configHelper, localeHelper, bettingHelper, fetchRugbyMatchDetailHeaderUseCase,
            fetchRugbyMatchDetailLineupUseCase, fetchRugbyMatchDetailScoresUseCase,
            fetchRugbyMatchDetailStatsUseCase, fetchRugbyMatchDetailHeadToHeadUseCase,
            fetchRugbyMatchDetailStandinsAndFixtureUseCase, fetchRugbyMatchDetailBettingUseCase,
            rugbyMatchFavoriteHandler, rugbyFavoriteTeams, performanceAnalyticsLogger,
            geoRestrictedFeaturesManager, fetchRugbyMatchDetailPredictionUseCase,
            fetchRugbyMatchDetailCommentariesUseCase)

    /**
     * Only preference and locale helpers go in. This presenter gets no use case or scheduler from
     * here.
     */
    internal fun provideRugbyMatchLineUpPresenter(
            dataManager: DataManager,
            configHelper: ConfigHelper,
            localeHelper: LocaleHelper,
            languageHelper: LanguageHelper
    ): RugbyMatchLineUpPresenter = RugbyMatchLineUpPresenter(dataManager, configHelper, localeHelper, languageHelper)

    /**
     * Returns the SportsOnTVContract.Presenter interface, not SportsOnTvPresenter, so the binding
     * is keyed on the contract. Callers asking for the concrete class will not be satisfied by
     * this method.
     */
    internal fun provideSportsOnTVPresenter(
            dataManager: DataManager,
            fetchSportsOnTvUseCase: FetchSportsOnTvUseCase,
            scheduler: Scheduler,
            sportFilterProvider: SportFilterProvider,
            dateFormatter: DateFormatter,
            appConfigProvider: AppConfigProvider,
            configHelper: ConfigHelper,
            context: Context,
            appVariants: AppVariants,
            localeHelper: LocaleHelper,
            dateTimeHelper: MatchesDateFormatter,
            languageHelper: LanguageHelper
    ): Presenter = SportsOnTvPresenter(dataManager, fetchSportsOnTvUseCase, scheduler, sportFilterProvider,
            dateFormatter, appConfigProvider, configHelper, context, appVariants, localeHelper, dateTimeHelper, languageHelper)

    /**
     * Shares the same leading argument order as the two table presenters below. Only the final use
     * case type differs between the three.
     */
    internal fun buildVolleyballMatchTablePresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            appConfigProvider: AppConfigProvider,
            context: Context,
            localeHelper: LocaleHelper,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            fetchVolleyballMatchDetailStandingsAndFixtureUseCase: FetchVolleyballMatchDetailStandinsAndFixtureUseCase
    ): VolleyballMatchTablePresenter = VolleyballMatchTablePresenter(androidSchedulerProvider, appConfigProvider, context, localeHelper, performanceAnalyticsLogger, fetchVolleyballMatchDetailStandingsAndFixtureUseCase)

    /**
     * The parameter name mentions standings and fixture, but its type is
     * FetchVolleyballCompetitionStandingsUseCase. The type decides what gets injected.
     */
    internal fun buildVolleyballCompetitionTablePresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            appConfigProvider: AppConfigProvider,
            context: Context,
            localeHelper: LocaleHelper,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            fetchCompetitionStandingsAndFixture: FetchVolleyballCompetitionStandingsUseCase
    ): VolleyballCompititionTablePresenter =
            VolleyballCompititionTablePresenter(androidSchedulerProvider, appConfigProvider, context, localeHelper, performanceAnalyticsLogger, fetchCompetitionStandingsAndFixture)

    /**
     * Same shape as the volleyball competition table factory. The final argument is the rugby
     * standings use case.
     */
    internal fun buildRugbyCompetitionTablePresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            appConfigProvider: AppConfigProvider,
            context: Context,
            localeHelper: LocaleHelper,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            fetchCompetitionStandingsAndFixture: FetchRugbyCompetitionStandingsUseCase
    ): RugbyCompetitionTablePresenter =
            RugbyCompetitionTablePresenter(androidSchedulerProvider, appConfigProvider, context, localeHelper, performanceAnalyticsLogger, fetchCompetitionStandingsAndFixture)


    /**
     * Unlike the volleyball team factory, this one takes no DETAIL PerformanceAnalyticsLogger.
     * Only the general AnalyticsLogger reaches the basketball team presenter.
     */
    internal fun provideBasketTeamPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            analyticsLogger: AnalyticsLogger,
            fetchBasketTeamUseCase: FetchBasketTeamUseCase,
            basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
            tooltipHelper: TooltipHelper
    ): BasketTeamPresenter = BasketTeamPresenter(androidSchedulerProvider, analyticsLogger, fetchBasketTeamUseCase, basketTeamFavoriteHandler, tooltipHelper)

    /**
     * Takes both AnalyticsLogger and the DETAIL PerformanceAnalyticsLogger. They are passed in
     * that order, right after the scheduler provider.
     */
    internal fun provideVolleyTeamPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            analyticsLogger: AnalyticsLogger,
            @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
            fetchVolleyballTeamDetailUseCase: FetchVolleyballTeamDetailUseCase,
            fetchVolleyballTeamStandingsAndFixtureUseCase: FetchVolleyballTeamStandingsAndFixtureUseCase,
            volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
            fetchVolleyballTeamFixtureUseCase: FetchVolleyballTeamFixtureUseCase,
            tooltipHelper: TooltipHelper
    ): VolleyballTeamPresenter = VolleyballTeamPresenter(androidSchedulerProvider, analyticsLogger,
            performanceAnalyticsLogger, fetchVolleyballTeamDetailUseCase, fetchVolleyballTeamStandingsAndFixtureUseCase,
            volleyballFavoriteManagerHelper, fetchVolleyballTeamFixtureUseCase, tooltipHelper)


    /**
     * The socket stream is requested as Observable<List<MatchContent>>, and its full generic type
     * is part of the binding key. A binding for a different element type will not match.
     */
    internal fun provideCompetitionPresenter(
            androidSchedulerProvider: AndroidSchedulerProvider,
            applicationManager: ApplicationManager,
            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
            fetchFootballCompetitionUseCase: FetchFootballCompetitionUseCase,
            fetchCompetitionVideosUseCase: FetchCompetitionVideosUseCase,
            localeHelper: LocaleHelper,
            configHelper: ConfigHelper,
            tooltipHelper: TooltipHelper,
            analyticsLogger: AnalyticsLogger,
            socketMatchesObservable: Observable<List<MatchContent>>,
            matchContentMatchMerger: MatchMerger<MatchContent>
    ): CompetitionPresenter {
        // Construction is delegated to buildCompetitionPresenter rather than calling the
        // constructor directly. The eleven arguments are forwarded in the same order they are
        // received here.
        return buildCompetitionPresenter(androidSchedulerProvider, applicationManager, footballFavoriteManagerHelper, fetchFootballCompetitionUseCase, fetchCompetitionVideosUseCase,
                localeHelper, configHelper, tooltipHelper, analyticsLogger, socketMatchesObservable, matchContentMatchMerger)
    }
}
