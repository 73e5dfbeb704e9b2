package com.evtedor.livescores.di

import android.content.Context
import android.content.res.Resources
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.ads.config.AdMostConfig
import com.evtedor.livescores.ads.mpu.ListMpuItemManager
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketCompetitionUseCase
import com.evtedor.livescores.domain.interactors.rugby.competition.FetchRugbyCompetitionStandingsUseCase
import com.evtedor.livescores.domain.interactors.rugby.competition.RugbyCompetitionSeasonHeaderUseCase
import com.evtedor.livescores.domain.interactors.rugby.fixture.FetchRugbyCompetitionFixtureUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyBallPredictorUseCase
import com.evtedor.livescores.domain.interactors.volleyball.competition.FetchVolleyballCompetitionSeasonHeaderUseCase
import com.evtedor.livescores.domain.interactors.volleyball.competition.FetchVolleyballCompetitionStandingsUseCase
import com.evtedor.livescores.domain.interactors.volleyball.fixture.FetchVolleyballCompetitionFixtureUseCase
import com.evtedor.livescores.domain.interactors.volleyball.team.FetchVolleyballTeamStandingsAndFixtureUseCase
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.GigyaUserProfileHelper
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.basketball.competition.BasketCompetitionPresenter
import com.evtedor.livescores.presentation.ui.basketball.competition.matches.BasketCompetitionMatchesPresenter
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.BasketMatchHeadToHeadPresenter
import com.evtedor.livescores.presentation.ui.basketball.match.stats.BasketMatchStatsPresenter
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.match.VolleyballMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.rugby.competition.RugbyCompetitionPresenter
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.RugbyMatchHeadToHeadPresenter
import com.evtedor.livescores.presentation.ui.shared.table.basket.BasketCommonTablePresenter
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.TennisMatchHeadToHeadPresenter
import com.evtedor.livescores.presentation.ui.volleyball.competition.VolleyBallCompetitionPresenter
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.VolleyBallMatchHeadToHeadPresenter
import com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.VolleyballMatchCommentariesPresenter
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.VolleyballMatchDetailPresenter
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.VolleyballMatchLineUpPresenter
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.VolleyTeamMatchesPresenter
import com.evtedor.livescores.presentation.ui.volleyball.team.table.VolleyballTeamTablePresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.singleton.MatchesSocketFetcher
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.utils.ScreenUtils
import dagger.Module
import dagger.Provides
import javax.inject.Named

// Factory methods that build the volleyball, basketball, rugby and tennis head-to-head, summary,
// lineup, table, competition and match presenters.
@Module
internal open class CommonUIModule {

    /**
     * None of these providers has a scope annotation, so Dagger builds a new presenter for every
     * injection request rather than sharing one instance. This provider only forwards its
     * arguments to the open builder below. A subclass of this open module that overrides the
     * builder therefore changes the presenter injected here without having to redeclare the Dagger
     * binding.
     */
    @Provides
    internal fun provideVolleyballMatchLineUpPresenter(
        dataManager: DataManager,
        configHelper: ConfigHelper,
        localeHelper: LocaleHelper,
        advertisingIdHelper: AdvertisingIdHelper,
        scheduler: Scheduler,
        appConfigProvider: AppConfigProvider,
        gigyaUserProfileHelper: GigyaUserProfileHelper,
        gigyaHelper: GigyaHelper,
        bettingHelper: BettingHelper,
        resources: Resources,
        context: Context,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        rxBus: RxBus,
        androidSchedulerProvider: AndroidSchedulerProvider,
        languageHelper: LanguageHelper
    ): VolleyballMatchLineUpPresenter {
        return buildVolleyballMatchLineUpPresenter(
            dataManager, configHelper, localeHelper, advertisingIdHelper,
            scheduler, appConfigProvider, gigyaUserProfileHelper, gigyaHelper, bettingHelper, resources, context,
            geoRestrictedFeaturesManager, rxBus, androidSchedulerProvider, languageHelper
        )
    }

    open fun buildVolleyballMatchSummaryPresenter(
        dataManager: DataManager,
        configHelper: ConfigHelper,
        localeHelper: LocaleHelper,
        advertisingIdHelper: AdvertisingIdHelper,
        fetchVolleyballPredictorUseCase: FetchVolleyBallPredictorUseCase,
        appConfigProvider: AppConfigProvider,
        volleyballMatchSummaryCardOrderProvider: VolleyballMatchSummaryCardOrderProvider,
        gigyaUserProfileHelper: GigyaUserProfileHelper,
        gigyaHelper: GigyaHelper,
        bettingHelper: BettingHelper,
        resources: Resources,
        screenUtils: ScreenUtils,
        context: Context,
        matchDetailsHelper: MatchDetailsHelper,
        scheduler: Scheduler,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        rxBus: RxBus,
        socketFetcher: MatchesSocketFetcher,
        androidSchedulerProvider: AndroidSchedulerProvider,
        languageHelper: LanguageHelper
    ): VolleyballMatchDetailPresenter {
        // Arguments go to the constructor by position, and that order differs from this method's
        // parameter order. Scheduler comes fifth, the predictor use case comes before the card
        // order provider, which comes before appConfigProvider, and matchDetailsHelper comes
        // before context. Adding or moving a constructor parameter means reordering this list to
        // match the constructor, not the method signature.
        return VolleyballMatchDetailPresenter(
            dataManager, configHelper, localeHelper, advertisingIdHelper,
            scheduler, fetchVolleyballPredictorUseCase, volleyballMatchSummaryCardOrderProvider, appConfigProvider,
            gigyaUserProfileHelper, gigyaHelper, bettingHelper, resources, screenUtils, matchDetailsHelper, context,
            geoRestrictedFeaturesManager, rxBus, socketFetcher, androidSchedulerProvider, languageHelper
        )
    }

    /**
     * Overriding this in a subclass replaces the presenter that
     * provideVolleyballMatchLineUpPresenter hands to Dagger. The parameters must stay in step with
     * that provider, because it passes them on one for one.
     */
    open fun buildVolleyballMatchLineUpPresenter(
        dataManager: DataManager,
        configHelper: ConfigHelper,
        localeHelper: LocaleHelper,
        advertisingIdHelper: AdvertisingIdHelper,
        scheduler: Scheduler,
        appConfigProvider: AppConfigProvider,
        gigyaUserProfileHelper: GigyaUserProfileHelper,
        gigyaHelper: GigyaHelper,
        bettingHelper: BettingHelper,
        resources: Resources,
        context: Context,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        rxBus: RxBus,
        androidSchedulerProvider: AndroidSchedulerProvider,
        languageHelper: LanguageHelper
    ): VolleyballMatchLineUpPresenter {
        // Here the argument order matches this method's parameter order exactly, so a new
        // dependency has to be inserted at the same position in the provider, this builder and the
        // constructor.
        return VolleyballMatchLineUpPresenter(
            dataManager, configHelper, localeHelper, advertisingIdHelper,
            scheduler, appConfigProvider, gigyaUserProfileHelper, gigyaHelper, bettingHelper, resources, context,
            geoRestrictedFeaturesManager, rxBus, androidSchedulerProvider, languageHelper
        )
    }

    @Provides
    internal fun provideVolleyballMatchCommentariesPresenter(
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper,
        adMostConfig: AdMostConfig,
        dataManager: DataManager,
        listMpuItemManager: ListMpuItemManager
    ): VolleyballMatchCommentariesPresenter {
        return VolleyballMatchCommentariesPresenter(
            configHelper, bettingHelper, adMostConfig, dataManager,
            listMpuItemManager
        )
    }

    @Provides
    internal fun provideBasketMatchStatsPresenter(
        context: Context,
        languageHelper: LanguageHelper
    ): BasketMatchStatsPresenter {
        return BasketMatchStatsPresenter(context, languageHelper)
    }

    @Provides
    internal fun provideBasketMatchH2HPresenter(
        context: Context,
        appVariants: AppVariants, configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ): BasketMatchHeadToHeadPresenter {
        return BasketMatchHeadToHeadPresenter(
            context, appVariants, configHelper, geoRestrictedFeaturesManager,
            languageHelper
        )
    }

    @Provides
    internal fun provideVolleyBallMatchH2HPresenter(
        context: Context,
        appVariants: AppVariants,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ): VolleyBallMatchHeadToHeadPresenter {
        return VolleyBallMatchHeadToHeadPresenter(
            context, appVariants, configHelper, geoRestrictedFeaturesManager,
            languageHelper
        )
    }

    @Provides
    internal fun provideRugbyMatchH2HPresenter(
        context: Context,
        appVariants: AppVariants,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ): RugbyMatchHeadToHeadPresenter {
        return RugbyMatchHeadToHeadPresenter(
            context, appVariants, configHelper, geoRestrictedFeaturesManager,
            languageHelper
        )
    }

    @Provides
    internal fun provideVolleyTeamMatchesPresenter(
        volleyMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
        rxBus: RxBus
    ): VolleyTeamMatchesPresenter {
        return VolleyTeamMatchesPresenter(volleyMatchFavoriteHandler, rxBus)
    }

    /**
     * The named qualifier makes Dagger resolve the logger from the binding registered under that
     * name. Dropping it would make Dagger look for an unqualified PerformanceAnalyticsLogger
     * binding instead, or fail at compile time if there is none.
     */
    @Provides
    internal fun provideVolleyTeamTablePresenter(
        androidSchedulerProvider: AndroidSchedulerProvider,
        localeHelper: LocaleHelper,
        @Named("DETAIL")
        performanceAnalyticsLogger: PerformanceAnalyticsLogger,
        fetchTeamStandingsAndFixture: FetchVolleyballTeamStandingsAndFixtureUseCase
    ): VolleyballTeamTablePresenter {
        return VolleyballTeamTablePresenter(
            androidSchedulerProvider, localeHelper, performanceAnalyticsLogger,
            fetchTeamStandingsAndFixture
        )
    }

    /**
     * Unlike the basketball, volleyball and rugby head-to-head providers, this one takes no
     * LanguageHelper, because the tennis presenter is built from four dependencies only.
     */
    @Provides
    internal fun provideTennisMatchH2HPresenter(
        context: Context,
        appVariants: AppVariants,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager
    ): TennisMatchHeadToHeadPresenter {
        return TennisMatchHeadToHeadPresenter(context, appVariants, configHelper, geoRestrictedFeaturesManager)
    }

    @Provides
    internal fun provideBasketCompetitionPresenter(
        androidSchedulerProvider: AndroidSchedulerProvider,
        fetchBasketCompetitionUseCase: FetchBasketCompetitionUseCase,
        basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler
    ): BasketCompetitionPresenter {
        return BasketCompetitionPresenter(
            androidSchedulerProvider, fetchBasketCompetitionUseCase,
            basketCompetitionFavoriteHandler
        )
    }

    /**
     * The three use case parameters are nullable Kotlin types, so this provider accepts them
     * whether their bindings may yield null or not. It passes them on unchanged, so the presenter
     * can receive null for any of them.
     */
    @Provides
    internal fun provideVolleyBallCompetitionPresenter(
        androidSchedulerProvider: AndroidSchedulerProvider,
        fvcshuc: FetchVolleyballCompetitionSeasonHeaderUseCase?,
        fvcsuc: FetchVolleyballCompetitionStandingsUseCase?,
        fvcfuc: FetchVolleyballCompetitionFixtureUseCase?,
        volleyCompetitionFavoriteHandler: VolleyballFavoriteManagerHelper
    ): VolleyBallCompetitionPresenter {
        return VolleyBallCompetitionPresenter(
            androidSchedulerProvider, fvcshuc, fvcsuc, fvcfuc,
            volleyCompetitionFavoriteHandler
        )
    }

    /**
     * The three use cases follow the same nullable pattern as the volleyball competition provider
     * and reach the presenter unchanged, possibly null. The favourite helper is non-null and must
     * have a binding.
     */
    @Provides
    internal fun provideRugbyCompetitionPresenter(
        androidSchedulerProvider: AndroidSchedulerProvider,
        rcshuc: RugbyCompetitionSeasonHeaderUseCase?,
        frcsuc: FetchRugbyCompetitionStandingsUseCase?,
        frcfuc: FetchRugbyCompetitionFixtureUseCase?,
        rugbyFavoriteManagerHelper: RugbyFavoriteManagerHelper
    ): RugbyCompetitionPresenter {
        return RugbyCompetitionPresenter(
            androidSchedulerProvider, rcshuc, frcsuc, frcfuc,
            rugbyFavoriteManagerHelper
        )
    }

    @Provides
    internal fun provideBasketCompetitionMatchesPresenter(
        context: Context,
        basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
        appConfigProvider: AppConfigProvider
    ): BasketCompetitionMatchesPresenter {
        return BasketCompetitionMatchesPresenter(context, basketMatchFavoriteHandler, appConfigProvider)
    }

    /**
     * The matches socket fetcher and the RxBus are passed straight through, so the presenter
     * receives whatever instances their own bindings supply. Whether those are shared depends on
     * how those bindings are scoped.
     */
    @Provides
    internal fun provideBasketCommonTablesPresenter(
        rxBus: RxBus,
        matchesSocketFetcher: MatchesSocketFetcher,
        languageHelper: LanguageHelper
    ): BasketCommonTablePresenter {
        return BasketCommonTablePresenter(rxBus, matchesSocketFetcher, languageHelper)
    }

}
