package com.evtedor.livescores.di

import android.content.Context
import android.content.res.Resources
import com.evtedor.android.adapter.info.NoDataInfoCardRowFactory
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisPollUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisPredictorUseCase
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.basketball.competition.fixture.BasketCompetitionFixturePresenter
import com.evtedor.livescores.presentation.ui.basketball.player.career.BasketCareerPlayerPresenter
import com.evtedor.livescores.presentation.ui.basketball.player.club.BasketClubPlayerPresenter
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.BasketDomesticPlayerPresenter
import com.evtedor.livescores.presentation.ui.basketball.team.competitions.BasketTeamCompetitionPresenter
import com.evtedor.livescores.presentation.ui.basketball.team.form.BasketTeamFormPresenter
import com.evtedor.livescores.presentation.ui.basketball.team.matches.BasketTeamMatchesPresenter
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.competition.form.CompetitionFormTablesPresenter
import com.evtedor.livescores.presentation.ui.football.competition.matches.CompetitionMatchesPresenter
import com.evtedor.livescores.presentation.ui.football.competition.statistic.CompetitionStatisticPresenter
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesPresenter
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferPresenter
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherMapper
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherPresenter
import com.evtedor.livescores.presentation.ui.football.match.commentaries.MatchCommentariesPresenter
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.football.player.career.PlayerCareerPresenter
import com.evtedor.livescores.presentation.ui.football.player.clubs.PlayerClubsPresenter
import com.evtedor.livescores.presentation.ui.match.TennisMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.rugby.competition.fixture.RugbyCompetitionFixturePresenter
import com.evtedor.livescores.presentation.ui.tennis.match.detail.TennisMatchDetailPresenter
import com.evtedor.livescores.presentation.ui.volleyball.competition.fixture.VolleyBallCompetitionFixturePresenter
import com.evtedor.livescores.presentation.ui.volleyball.player.career.VolleyballPlayerCareerPresenter
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.VolleyballPlayerClubsPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.singleton.MatchesSocketFetcher
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.utils.ScreenUtils

/**
 * Factory methods for the sport presenters. Each call builds a new instance and nothing here
 * caches one, so whether a presenter is shared is up to the caller. The class and its build
 * methods are open so a subclass can change how some presenters are constructed without touching
 * the provide methods.
 */
open class CommonUIModule {

    /**
     * Only the basket fixture presenter also gets rxBus and matchesSocketFetcher; the volleyball
     * and rugby versions take just the favourite handler, logger, config and language.
     */
    internal fun provideBasketCompetitionFixturePresenter(
        context: Context,
        basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
        analyticsLogger: AnalyticsLogger,
        appConfigProvider: AppConfigProvider,
        rxBus: RxBus,
        matchesSocketFetcher: MatchesSocketFetcher,
        languageHelper: LanguageHelper
    ): BasketCompetitionFixturePresenter = BasketCompetitionFixturePresenter(
        context,
        basketMatchFavoriteHandler,
        analyticsLogger,
        appConfigProvider,
        rxBus,
        matchesSocketFetcher,
        languageHelper
    )

    /**
     * The handler passed here is a VolleyballMatchFavoriteHandler, whatever the parameter name
     * says.
     */
    internal fun provideVolleyBallCompetitionFixturePresenter(
        context: Context,
        basketMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
        analyticsLogger: AnalyticsLogger,
        appConfigProvider: AppConfigProvider,
        languageHelper: LanguageHelper
    ): VolleyBallCompetitionFixturePresenter = VolleyBallCompetitionFixturePresenter(
        context,
        basketMatchFavoriteHandler,
        analyticsLogger,
        appConfigProvider,
        languageHelper
    )

    internal fun provideRugbyCompetitionFixturePresenter(
        context: Context,
        rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
        analyticsLogger: AnalyticsLogger,
        appConfigProvider: AppConfigProvider,
        languageHelper: LanguageHelper
    ): RugbyCompetitionFixturePresenter = RugbyCompetitionFixturePresenter(
        context,
        rugbyMatchFavoriteHandler,
        analyticsLogger,
        appConfigProvider,
        languageHelper
    )

    /**
     * Takes the same rxBus and matchesSocketFetcher as the basket fixture presenter, but no
     * context or language helper.
     */
    internal fun provideBasketTeamMatchesPresenter(
        basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
        rxBus: RxBus,
        matchesSocketFetcher: MatchesSocketFetcher
    ): BasketTeamMatchesPresenter =
            BasketTeamMatchesPresenter(basketMatchFavoriteHandler, rxBus, matchesSocketFetcher)

    /**
     * Needs no dependencies.
     */
    internal fun provideBasketTeamFormPresenter(): BasketTeamFormPresenter =
            BasketTeamFormPresenter()

    internal fun provideBasketTeamCompetitionPresenter(
        basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler
    ): BasketTeamCompetitionPresenter =
            BasketTeamCompetitionPresenter(basketCompetitionFavoriteHandler)

    /**
     * Returns the football PlayerClubsPresenter.
     */
    internal fun provideCareerPlayerPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): PlayerClubsPresenter =
            PlayerClubsPresenter(context, languageHelper)

    internal fun provideVolleyballPlayerClubsPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): VolleyballPlayerClubsPresenter =
            VolleyballPlayerClubsPresenter(context, languageHelper)

    internal fun provideBasketCareerPlayerPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): BasketCareerPlayerPresenter =
            BasketCareerPlayerPresenter(context, languageHelper)

    internal fun provideBasketClubPlayerPresenter(
        languageHelper: LanguageHelper
    ): BasketClubPlayerPresenter =
            BasketClubPlayerPresenter(languageHelper)

    /**
     * This only forwards to buildTennisMatchSummaryPresenter, so an override of that method also
     * changes what this returns.
     */
    internal fun provideTennisMatchSummaryPresenter(
        dataManager: DataManager,
        configHelper: ConfigHelper,
        localeHelper: LocaleHelper,
        advertisingIdHelper: AdvertisingIdHelper,
        fetchTennisPredictorUseCase: FetchTennisPredictorUseCase,
        fetchTennisPollUseCase: FetchTennisPollUseCase,
        appConfigProvider: AppConfigProvider,
        tennisMatchSummaryCardOrderProvider: TennisMatchSummaryCardOrderProvider,
        scheduler: Scheduler,
        bettingHelper: BettingHelper,
        resources: Resources,
        screenUtils: ScreenUtils,
        matchDetailsHelper: MatchDetailsHelper,
        context: Context,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        rxBus: RxBus,
        androidSchedulerProvider: AndroidSchedulerProvider,
        languageHelper: LanguageHelper
    ): TennisMatchDetailPresenter =
            buildTennisMatchSummaryPresenter(
                dataManager,
                configHelper,
                localeHelper,
                advertisingIdHelper,
                fetchTennisPredictorUseCase,
                fetchTennisPollUseCase,
                appConfigProvider,
                tennisMatchSummaryCardOrderProvider,
                bettingHelper,
                resources,
                screenUtils,
                context,
                matchDetailsHelper,
                scheduler,
                geoRestrictedFeaturesManager,
                rxBus,
                androidSchedulerProvider,
                languageHelper
            )

    /**
     * This is the override point for the tennis presenter; provideTennisMatchSummaryPresenter
     * always routes through it. Its parameter order differs from both the provide method and the
     * presenter constructor: scheduler comes late here but fifth in the constructor, and
     * matchDetailsHelper and context swap places. Every parameter has a distinct type, so a
     * reordering slip fails to compile rather than passing the wrong object.
     */
    open fun buildTennisMatchSummaryPresenter(
        dataManager: DataManager,
        configHelper: ConfigHelper,
        localeHelper: LocaleHelper,
        advertisingIdHelper: AdvertisingIdHelper,
        fetchTennisPredictorUseCase: FetchTennisPredictorUseCase,
        fetchTennisPollUseCase: FetchTennisPollUseCase,
        appConfigProvider: AppConfigProvider,
        tennisMatchSummaryCardOrderProvider: TennisMatchSummaryCardOrderProvider,
        bettingHelper: BettingHelper,
        resources: Resources,
        screenUtils: ScreenUtils,
        context: Context,
        matchDetailsHelper: MatchDetailsHelper,
        scheduler: Scheduler,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        rxBus: RxBus,
        androidSchedulerProvider: AndroidSchedulerProvider,
        languageHelper: LanguageHelper
    ): TennisMatchDetailPresenter {

        // The constructor order is scheduler fifth, then the two tennis use cases, then
        // tennisMatchSummaryCardOrderProvider ahead of appConfigProvider.
        return TennisMatchDetailPresenter(
            dataManager,
            configHelper,
            localeHelper,
            advertisingIdHelper,
            scheduler,
            fetchTennisPredictorUseCase,
            fetchTennisPollUseCase,
            tennisMatchSummaryCardOrderProvider,
            appConfigProvider,
            bettingHelper,
            resources,
            screenUtils,
            matchDetailsHelper,
            context,
            geoRestrictedFeaturesManager,
            rxBus,
            androidSchedulerProvider,
            languageHelper
        )
    }

    /**
     * The presenter takes context first, so the arguments are reordered from this method's
     * parameter list.
     */
    internal fun provideCompetitionMatchesPresenter(
        analyticsLogger: AnalyticsLogger,
        footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
        context: Context,
        appConfigProvider: AppConfigProvider,
        languageHelper: LanguageHelper,
        configHelper: ConfigHelper
    ): CompetitionMatchesPresenter = CompetitionMatchesPresenter(
        context,
        footballFavoriteManagerHelper,
        analyticsLogger,
        appConfigProvider,
        languageHelper,
        configHelper
    )

    /**
     * This delegates to buildCompetitionTablesPresenter, so a subclass can replace the tables
     * presenter while this signature stays the same.
     */
    internal fun provideCompetitionTablesPresenter(
        localeHelper: LocaleHelper,
        androidSchedulerProvider: AndroidSchedulerProvider,
        gigyaHelper: GigyaHelper,
        configHelper: ConfigHelper,
        appConfigProvider: AppConfigProvider,
        context: Context,
        fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase,
        tableWeekConverter: TableWeekConverter,
        languageHelper: LanguageHelper
    ): CompetitionTablesPresenter = buildCompetitionTablesPresenter(
        localeHelper,
        androidSchedulerProvider,
        gigyaHelper,
        configHelper,
        appConfigProvider,
        context,
        fetchFootballMatchWeekStandingsUseCase,
        tableWeekConverter,
        languageHelper
    )

    /**
     * Routed through the open builder below for the same reason as the tables presenter.
     */
    internal fun provideCompetitionFormTablesPresenter(
        context: Context,
        languageHelper: LanguageHelper,
        configHelper: ConfigHelper
    ): CompetitionFormTablesPresenter = buildCompetitionFormTablesPresenter(
        context,
        languageHelper,
        configHelper
    )

    /**
     * The default construction; override it to supply a different CompetitionFormTablesPresenter.
     */
    open fun buildCompetitionFormTablesPresenter(
        context: Context,
        languageHelper: LanguageHelper,
        configHelper: ConfigHelper
    ): CompetitionFormTablesPresenter =
            CompetitionFormTablesPresenter(
                context,
                languageHelper,
                configHelper
            )

    /**
     * Public, unlike the internal providers, so code outside this module can call it too.
     */
    fun provideCompetitionStatisticPresenter(
        noDataInfoCardRowFactory: NoDataInfoCardRowFactory,
        languageHelper: LanguageHelper
    ): CompetitionStatisticPresenter =
            CompetitionStatisticPresenter(noDataInfoCardRowFactory, languageHelper)

    /**
     * Public like provideCompetitionStatisticPresenter; it needs only the config helper.
     */
    fun provideCompetitionTransferPresenter(
        configHelper: ConfigHelper
    ): CompetitionTransferPresenter =
            CompetitionTransferPresenter(configHelper)

    /**
     * Returns the football PlayerCareerPresenter.
     */
    internal fun provideDomesticPlayerPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): PlayerCareerPresenter =
            PlayerCareerPresenter(context, languageHelper)

    internal fun provideBasketDomesticPlayerPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): BasketDomesticPlayerPresenter =
            BasketDomesticPlayerPresenter(context, languageHelper)

    internal fun provideVolleyDomesticPlayerPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): VolleyballPlayerCareerPresenter =
            VolleyballPlayerCareerPresenter(context, languageHelper)

    /**
     * The mapper parameter is a MatchBettingOtherMapper and goes first, followed by bettingHelper
     * and dataManager in the order the presenter expects.
     */
    internal fun providesMatchBettingOtherPresenter(matchBettingMedMapper: MatchBettingOtherMapper,
                                                    bettingHelper: BettingHelper, dataManager: DataManager):MatchBettingOtherPresenter = MatchBettingOtherPresenter(matchBettingMedMapper,bettingHelper,dataManager)

    /**
     * Arguments pass straight through in declaration order; adMostConfig and listMpuItemManager
     * are only needed here among these presenters.
     */
    internal fun provideMatchCommentariesPresenter(
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper,
        adMostConfig: AdMostConfig,
        dataManager: DataManager,
        listMpuItemManager: ListMpuItemManager
    ):
            MatchCommentariesPresenter =
            MatchCommentariesPresenter(
                configHelper,
                bettingHelper,
                adMostConfig,
                dataManager,
                listMpuItemManager
            )

}
