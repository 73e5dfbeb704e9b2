package com.evtedor.livescores.di

import android.content.Context
import android.content.res.Resources
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketPollUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketPredictorUseCase
import com.evtedor.livescores.domain.interactors.football.FetchVideosUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailStandingsAndFixtureUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyPredictorUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyBallPredictorUseCase
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.GigyaUserProfileHelper
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailPresenter
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.match.BasketMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.match.RugbyMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.match.VolleyballMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.rugby.match.detail.RugbyMatchDetailPresenter
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyMatchTablePresenter
import com.evtedor.livescores.presentation.ui.shared.video.VideosListPresenter
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.VolleyballMatchDetailPresenter
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.singleton.MatchesSocketFetcher
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.utils.ScreenUtils
import javax.inject.Named

// Builds the video list presenter, the match summary presenters for basketball, volleyball and rugby,
// and the rugby table presenter. buildVolleyballMatchSummaryPresenter is declared elsewhere in the class.
open class CommonUIModule {

    /**
     * Constructs the presenter directly rather than through an open builder, so a subclass cannot
     * swap it. As with every method in this class, each call returns a new instance.
     */
    internal fun provideVideoTabPresenter(fetchVideosUseCase: FetchVideosUseCase,
                                          androidSchedulerProvider: AndroidSchedulerProvider,
                                          analyticsLogger: AnalyticsLogger,
                                          localeHelper: LocaleHelper): VideosListPresenter {
        return VideosListPresenter(fetchVideosUseCase, androidSchedulerProvider, analyticsLogger, localeHelper)
    }

    /**
     * Of the three summary presenters here, only basketball takes a poll use case. It is also the
     * only one that takes no MatchesSocketFetcher.
     */
    internal fun provideBasketMatchSummaryPresenter(dataManager: DataManager, configHelper: ConfigHelper,
                                                    localeHelper: LocaleHelper,
                                                    advertisingIdHelper: AdvertisingIdHelper,
                                                    fetchBasketPredictorUseCase: FetchBasketPredictorUseCase,
                                                    fetchBasketPollUseCase: FetchBasketPollUseCase,
                                                    appConfigProvider: AppConfigProvider,
                                                    basketMatchSummaryCardOrderProvider: BasketMatchSummaryCardOrderProvider,
                                                    gigyaUserProfileHelper: GigyaUserProfileHelper,
                                                    gigyaHelper: GigyaHelper,
                                                    scheduler: Scheduler,
                                                    bettingHelper: BettingHelper,
                                                    resources: Resources,
                                                    screenUtils: ScreenUtils,
                                                    matchDetailsHelper: MatchDetailsHelper,
                                                    context: Context,
                                                    geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                                    rxBus: RxBus,
                                                    androidSchedulerProvider: AndroidSchedulerProvider,
                                                    languageHelper: LanguageHelper): BasketMatchDetailPresenter {
        // Arguments are passed in this builder's order, not the order they were received. Every
        // parameter has its own type, so a swapped pair fails to compile instead of quietly wiring
        // the wrong object.
        return buildBasketMatchSummaryPresenter(dataManager,
                configHelper,
                localeHelper,
                advertisingIdHelper,
                fetchBasketPredictorUseCase,
                fetchBasketPollUseCase,
                appConfigProvider,
                basketMatchSummaryCardOrderProvider,
                gigyaUserProfileHelper,
                gigyaHelper,
                bettingHelper,
                resources,
                screenUtils,
                context,
                matchDetailsHelper,
                scheduler,
                geoRestrictedFeaturesManager,
                rxBus,
                androidSchedulerProvider,
                languageHelper)
    }

    /**
     * Open, so a subclass can hand out a different presenter through
     * provideBasketMatchSummaryPresenter without changing the provider's parameter list. Its
     * parameter order differs from the provider's: scheduler moves near the end, and context comes
     * before matchDetailsHelper. An override must follow this signature, not the provider's.
     */
    open fun buildBasketMatchSummaryPresenter(dataManager: DataManager,
                                              configHelper: ConfigHelper,
                                              localeHelper: LocaleHelper,
                                              advertisingIdHelper: AdvertisingIdHelper,
                                              fetchBasketPredictorUseCase: FetchBasketPredictorUseCase,
                                              fetchBasketPollUseCase: FetchBasketPollUseCase,
                                              appConfigProvider: AppConfigProvider,
                                              basketMatchSummaryCardOrderProvider: BasketMatchSummaryCardOrderProvider,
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
                                              androidSchedulerProvider: AndroidSchedulerProvider,
                                              languageHelper: LanguageHelper): BasketMatchDetailPresenter {
        // The presenter constructor uses a third order: scheduler is fifth, the card order
        // provider comes before appConfigProvider, and matchDetailsHelper comes before context.
        // When either side changes, keep this call in step with the constructor.
        return BasketMatchDetailPresenter(dataManager,
                configHelper,
                localeHelper,
                advertisingIdHelper,
                scheduler,
                fetchBasketPredictorUseCase,
                fetchBasketPollUseCase,
                basketMatchSummaryCardOrderProvider,
                appConfigProvider,
                gigyaUserProfileHelper,
                gigyaHelper,
                bettingHelper,
                resources,
                screenUtils,
                matchDetailsHelper,
                context,
                geoRestrictedFeaturesManager,
                rxBus,
                androidSchedulerProvider,
                languageHelper)
    }

    /**
     * Same parameter list as the rugby provider, with the volleyball predictor use case and card
     * order provider in their places. Construction goes through
     * buildVolleyballMatchSummaryPresenter rather than calling the presenter constructor here.
     */
    internal fun provideVolleyballMatchSummaryPresenter(dataManager: DataManager,
                                                        configHelper: ConfigHelper,
                                                        localeHelper: LocaleHelper,
                                                        advertisingIdHelper: AdvertisingIdHelper,
                                                        fetchVolleyBallPredictorUseCase: FetchVolleyBallPredictorUseCase,
                                                        appConfigProvider: AppConfigProvider,
                                                        volleyballMatchSummaryCardOrderProvider: VolleyballMatchSummaryCardOrderProvider,
                                                        gigyaUserProfileHelper: GigyaUserProfileHelper,
                                                        gigyaHelper: GigyaHelper,
                                                        scheduler: Scheduler,
                                                        bettingHelper: BettingHelper,
                                                        resources: Resources,
                                                        screenUtils: ScreenUtils,
                                                        matchDetailsHelper: MatchDetailsHelper,
                                                        context: Context,
                                                        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                                        rxBus: RxBus,
                                                        socketFetcher: MatchesSocketFetcher,
                                                        androidSchedulerProvider: AndroidSchedulerProvider,
                                                        languageHelper: LanguageHelper): VolleyballMatchDetailPresenter {
        // Passed in the same order as the rugby build call, with socketFetcher between rxBus and
        // androidSchedulerProvider.
        return buildVolleyballMatchSummaryPresenter(dataManager,
                configHelper,
                localeHelper,
                advertisingIdHelper,
                fetchVolleyBallPredictorUseCase,
                appConfigProvider,
                volleyballMatchSummaryCardOrderProvider,
                gigyaUserProfileHelper,
                gigyaHelper,
                bettingHelper,
                resources,
                screenUtils,
                context,
                matchDetailsHelper,
                scheduler,
                geoRestrictedFeaturesManager,
                rxBus,
                socketFetcher,
                androidSchedulerProvider,
                languageHelper)
    }

    /**
     * Keeps a fixed provider signature and leaves the actual construction to the open
     * buildRugbyMatchSummaryPresenter.
     */
    internal fun provideRugbyMatchSummaryPresenter(dataManager: DataManager,
                                                   configHelper: ConfigHelper,
                                                   localeHelper: LocaleHelper,
                                                   advertisingIdHelper: AdvertisingIdHelper,
                                                   fetchRugbyPredictorUseCase: FetchRugbyPredictorUseCase,
                                                   appConfigProvider: AppConfigProvider,
                                                   rugbyMatchSummaryCardOrderProvider: RugbyMatchSummaryCardOrderProvider,
                                                   gigyaUserProfileHelper: GigyaUserProfileHelper,
                                                   gigyaHelper: GigyaHelper,
                                                   scheduler: Scheduler,
                                                   bettingHelper: BettingHelper,
                                                   resources: Resources,
                                                   screenUtils: ScreenUtils,
                                                   matchDetailsHelper: MatchDetailsHelper,
                                                   context: Context,
                                                   geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                                   rxBus: RxBus,
                                                   socketFetcher: MatchesSocketFetcher,
                                                   androidSchedulerProvider: AndroidSchedulerProvider,
                                                   languageHelper: LanguageHelper): RugbyMatchDetailPresenter {
        // Same reordering as the basketball call (scheduler after matchDetailsHelper, context
        // before it), with socketFetcher added after rxBus.
        return buildRugbyMatchSummaryPresenter(dataManager,
                configHelper,
                localeHelper,
                advertisingIdHelper,
                fetchRugbyPredictorUseCase,
                appConfigProvider,
                rugbyMatchSummaryCardOrderProvider,
                gigyaUserProfileHelper,
                gigyaHelper,
                bettingHelper,
                resources,
                screenUtils,
                context,
                matchDetailsHelper,
                scheduler,
                geoRestrictedFeaturesManager,
                rxBus,
                socketFetcher,
                androidSchedulerProvider,
                languageHelper)
    }

    /**
     * Open for the same reason as buildBasketMatchSummaryPresenter. Overrides must match this
     * parameter order, which differs from provideRugbyMatchSummaryPresenter's.
     */
    open fun buildRugbyMatchSummaryPresenter(dataManager: DataManager,
                                             configHelper: ConfigHelper,
                                             localeHelper: LocaleHelper,
                                             advertisingIdHelper: AdvertisingIdHelper,
                                             fetchRugbyPredictorUseCase: FetchRugbyPredictorUseCase,
                                             appConfigProvider: AppConfigProvider,
                                             rugbyMatchSummaryCardOrderProvider: RugbyMatchSummaryCardOrderProvider,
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
                                             languageHelper: LanguageHelper): RugbyMatchDetailPresenter {
        // Mirrors the basketball constructor order, except that there is no poll use case and
        // socketFetcher sits between rxBus and androidSchedulerProvider.
        return RugbyMatchDetailPresenter(dataManager,
                configHelper,
                localeHelper,
                advertisingIdHelper,
                scheduler,
                fetchRugbyPredictorUseCase,
                rugbyMatchSummaryCardOrderProvider,
                appConfigProvider,
                gigyaUserProfileHelper,
                gigyaHelper,
                bettingHelper,
                resources,
                screenUtils,
                matchDetailsHelper,
                context,
                geoRestrictedFeaturesManager,
                rxBus,
                socketFetcher,
                androidSchedulerProvider,
                languageHelper)
    }

    /**
     * The "DETAIL" qualifier selects the PerformanceAnalyticsLogger bound under that name.
     * Dropping it would make injection look for an unqualified binding instead. Despite the build
     * prefix, this function is internal and not open, so unlike the summary builders it cannot be
     * overridden.
     */
    internal fun buildRugbyMatchTablePresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                               localeHelper: LocaleHelper,
                                               @Named("DETAIL") performanceAnalyticsLogger: PerformanceAnalyticsLogger,
                                               fetchRugbyMatchDetailStandingsAndFixtureUseCase: FetchRugbyMatchDetailStandingsAndFixtureUseCase): RugbyMatchTablePresenter {
        // Constructor order matches the parameter order one to one, so no reordering happens here.
        return RugbyMatchTablePresenter(androidSchedulerProvider,
                localeHelper,
                performanceAnalyticsLogger,
                fetchRugbyMatchDetailStandingsAndFixtureUseCase)
    }
}
