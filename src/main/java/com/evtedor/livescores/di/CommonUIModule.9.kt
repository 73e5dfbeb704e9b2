package com.evtedor.livescores.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.evtedor.android.adapter.info.NoDataInfoCardRowFactory
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.android.fragments.ActivityResultHandler
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.data.repository.settings.ContactUsService
import com.evtedor.livescores.deeplinking.NetmeraManager
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatProvider
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketBettingUseCase
import com.evtedor.livescores.domain.interactors.bettingbulletin.FetchBettingBulletinUseCase
import com.evtedor.livescores.domain.interactors.bettingbulletin.FetchBettingBulletinUseCaseV2
import com.evtedor.livescores.domain.interactors.football.ContactUsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballBettingUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchCampaignCodeVerifyUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchCheckProAccountUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchRestoreProAccountUseCase
import com.evtedor.livescores.domain.interactors.payment.FetchVerifyPurchaseUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailBettingUseCase
import com.evtedor.livescores.editorial.EditorialCompatibilityDataProvider
import com.evtedor.livescores.navigation.MainActivityIntentProvider
import com.evtedor.livescores.navigation.MainIntentProvider
import com.evtedor.livescores.navigation.NewsTabChildProvider
import com.evtedor.livescores.network.ConnectionApi
import com.evtedor.livescores.network.ConnectionService
import com.evtedor.livescores.network.billing.ClientBillingService
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.GigyaUserProfilManager
import com.evtedor.livescores.preferences.GigyaUserProfileHelper
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.presenter.NotificationsPresenter
import com.evtedor.livescores.presentation.ui.betting.newbulletin.IddaaBettingPresenter
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManagerImplementation
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.presentation.ui.football.betting.MatchBettingMedMapper
import com.evtedor.livescores.presentation.ui.football.betting.MultipleBettingPartnerPresenter
import com.evtedor.livescores.presentation.ui.football.betting.SimpleBettingPartnerPresenter
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.NoDataInfoCardRowFactoryImpl
import com.evtedor.livescores.presentation.ui.home.bulletin.IddaaBulletinPresenter
import com.evtedor.livescores.presentation.ui.home.iddaa.IddaaPresenter
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddCache
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefProvider
import com.evtedor.livescores.presentation.ui.home.oddfav.OddFavDialogPresenter
import com.evtedor.livescores.presentation.ui.home.oddfav.mapper.SelectedFavMarketOddMapper
import com.evtedor.livescores.presentation.ui.news.gls.EditorialNewsTabProvider
import com.evtedor.livescores.presentation.ui.purchase.PurchaseProPresenter
import com.evtedor.livescores.presentation.ui.settings.about.AboutListPresenter
import com.evtedor.livescores.presentation.ui.settings.contactus.ContactUsPresenter
import com.evtedor.livescores.presentation.ui.settings.favorite.FavoritesListPresenter
import com.evtedor.livescores.presentation.ui.settings.notifications.handler.NotificationSettingsHandler
import com.evtedor.livescores.presentation.ui.shared.comments.MatchUserCommentsPresenter
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.presentation.views.widget.BaseWidgetProvider
import com.evtedor.livescores.restart.MainActivityRestartIntentFactory
import com.evtedor.livescores.restart.RestartIntentFactory
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.tournament.CompetitionTabConfigManager
import com.evtedor.livescores.tournament.CompetitionTabManager
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.OddCategoryUtil
import perform.goal.android.ui.shared.avatar.GlideRoundImageLoader
import perform.goal.android.ui.shared.avatar.ImageUrlLoader

/**
 * Factory methods for shared UI objects. Every method except providesConnectivityManager builds a
 * new instance on each call, and nothing here holds on to what it returns. The class is open, but
 * provideMatchUserCommentPresenter is the only member a subclass can override; the rest are final.
 */
open class CommonUIModule {

    internal fun provideAboutListPresenter(): AboutListPresenter {
        return AboutListPresenter()
    }

    // A single configured betting partner gets the simple presenter, otherwise the multiple-partner one
    internal fun provideBettingPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                      dataManager: DataManager,
                                      configHelper: ConfigHelper,
                                      analyticsLogger: AnalyticsLogger,
                                      footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                      fetchFootballBettingUseCase: FetchFootballBettingUseCase,
                                      bettingHelper: BettingHelper,
                                      mapper: MatchBettingMedMapper,
                                      localeHelper: LocaleHelper
    ): SimpleBettingPartnerPresenter = if (configHelper.config.bettingPartnerList.size > 0 && configHelper.config.bettingPartnerList.size == 1) {
        // Reached only when the partner list has exactly one entry; the size > 0 test adds nothing
        // beyond size == 1. The list is read once, when this method runs, so a presenter already
        // handed out keeps its type if the config changes afterwards.
        SimpleBettingPartnerPresenter(
                androidSchedulerProvider, dataManager, configHelper, analyticsLogger,
                footballFavoriteManagerHelper, fetchFootballBettingUseCase, bettingHelper, mapper,localeHelper
        )
    } else {
        // An empty partner list also lands here, not only two or more partners. This compiles only
        // because MultipleBettingPartnerPresenter is a SimpleBettingPartnerPresenter, so callers
        // see the simple type either way.
        MultipleBettingPartnerPresenter(
                androidSchedulerProvider, dataManager, configHelper, analyticsLogger,
                footballFavoriteManagerHelper, fetchFootballBettingUseCase,
                bettingHelper, mapper,localeHelper
        )
    }

    /**
     * This is the one open provider, so a subclass of this module can supply its own comments
     * presenter.
     */
    open fun provideMatchUserCommentPresenter(localeHelper: LocaleHelper): MatchUserCommentsPresenter {
        return MatchUserCommentsPresenter(localeHelper)
    }

    internal fun provideIddaaPresenter(dataManager: DataManager, sportFilterProvider: SportFilterProvider): IddaaPresenter {
        return IddaaPresenter(dataManager, sportFilterProvider)
    }

    internal fun provideBulletinPresenter(dataManager: DataManager, sportFilterProvider: SportFilterProvider): IddaaBulletinPresenter {
        return IddaaBulletinPresenter(dataManager, sportFilterProvider)
    }

    internal fun provideIddaaBettingPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                      dataManager: DataManager,
                                      localeHelper: LocaleHelper,
                                      bettingHelper: BettingHelper,
                                      configHelper : ConfigHelper,
                                      fetchFootballBettingUseCase: FetchFootballBettingUseCase,
                                      fetchBasketBettingUseCase: FetchBasketBettingUseCase,
                                      fetchVolleyballBettingUseCase: FetchVolleyballMatchDetailBettingUseCase,
                                      fetchBettingBulletinUseCase: FetchBettingBulletinUseCase,
                                      fetchBettingBulletinUseCaseV2: FetchBettingBulletinUseCaseV2,
                                      basketMatchFavoritePreferencesHelper: BasketMatchFavoriteHandler,
                                      tennisMatchFavoritePreferencesHelper: TennisMatchFavoriteHandler,
                                      volleyballMatchFavoritePreferencesHelper: VolleyballMatchFavoriteHandler,
                                      footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                      basketTeamFavoriteManager: BasketTeamFavoriteManager,
                                      volleyFavoriteManager: VolleyballMatchFavoriteManager,
                                      volleyballFavoriteTeams: VolleyballFavoriteTeams,
                                      sportFilterProvider: SportFilterProvider,
                                      dateFormatter: DateFormatter
                                      ): IddaaBettingPresenter {
        // Arguments are passed by position in the constructor's order. Adding a dependency means
        // adding it to this signature and at the matching position here.
        return IddaaBettingPresenter(
                androidSchedulerProvider,dataManager, localeHelper, bettingHelper,configHelper,fetchFootballBettingUseCase,
                fetchBasketBettingUseCase, fetchVolleyballBettingUseCase,
                fetchBettingBulletinUseCase, fetchBettingBulletinUseCaseV2,
                basketMatchFavoritePreferencesHelper, tennisMatchFavoritePreferencesHelper,
                volleyballMatchFavoritePreferencesHelper, footballFavoriteManagerHelper,
                basketTeamFavoriteManager, volleyFavoriteManager, volleyballFavoriteTeams,
                sportFilterProvider, dateFormatter
        )
    }


    internal fun provideContactUsPresenter(contactUsUseCase: ContactUsUseCase,
                                  contactUsService: ContactUsService,
                                  androidSchedulerProvider: AndroidSchedulerProvider): ContactUsPresenter {
        return ContactUsPresenter(contactUsUseCase, contactUsService, androidSchedulerProvider)
    }

    internal fun provideExploreBackBehaviourProvider(): BackBehaviourProvider {
        return getExploreBackBehaviourProvider()
    }

    fun providesEditorialCompatibilityDataProvider(): EditorialCompatibilityDataProvider {
        return EditorialCompatibilityDataProvider.DefaultImplementation()
    }

    /**
     * Despite the name, this is the general CompetitionTabManager binding, backed by
     * CompetitionTabConfigManager over the given ConfigHelper.
     */
    fun providesWorldCupTabManager(configHelper: ConfigHelper): CompetitionTabManager {
        return CompetitionTabConfigManager(configHelper)
    }

    internal fun provideNotificationsPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                      footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                      basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
                                      volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
                                      handler: NotificationSettingsHandler?,
                                      context: Context,
                                      languageHelper: LanguageHelper) :NotificationsPresenter {
        // The handler is nullable and is forwarded unchanged; whether null is accepted is left to
        // buildNotificationPresenter.
        return buildNotificationPresenter(
                androidSchedulerProvider,
                footballFavoriteManagerHelper,
                basketTeamFavoriteHandler,
                volleyballFavoriteManagerHelper,
                handler,
                context,
                languageHelper)
    }

    internal fun provideFavoritesListPresenter(): FavoritesListPresenter {
        return FavoritesListPresenter()
    }

    fun providesMainIntentProvider(): MainIntentProvider {
        return MainActivityIntentProvider()
    }

    fun providesNewsChildTabProvider(): NewsTabChildProvider {
        return EditorialNewsTabProvider()
    }

    /**
     * Returned as the GigyaUserProfileHelper interface; the manager works on whichever
     * SharedPreferences it is given.
     */
    internal fun provideGigyaUserProfileHelper(sharedPreferences: SharedPreferences): GigyaUserProfileHelper = GigyaUserProfilManager(sharedPreferences)

    internal fun providesRestartIntent(context: Context): RestartIntentFactory {
        return MainActivityRestartIntentFactory(context)
    }

    internal fun providesGeoRestrictedFeaturesManager(appConfigProvider: AppConfigProvider,
                                                      localeHelper: LocaleHelper,
                                                      configHelper: ConfigHelper,
                                                      languageHelper: LanguageHelper): GeoRestrictedFeaturesManager {
        return GeoRestrictedFeaturesManagerImplementation(appConfigProvider, localeHelper,
                configHelper,
                languageHelper)
    }

    internal fun providesActivityResultHandler() : ActivityResultHandler {
        return ActivityResultHandler.DefaultImplementation()
    }

    /**
     * The cast is to a non-null type, so it throws if getSystemService returns null. A missing
     * connectivity service therefore fails here, when the dependency is built, rather than later
     * inside ConnectionService.
     */
    fun providesConnectivityManager(context: Context): ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Callers asking for ConnectionApi get a ConnectionService built on whatever
     * ConnectivityManager is passed in.
     */
    fun providesConnectionService(connectivityManager: ConnectivityManager): ConnectionApi = ConnectionService(connectivityManager)

    fun provideTeamStatsProvider(): TeamStatProvider = TeamStatProvider()


    internal fun providesTitleCaseHeadersProvider(): TitleCaseHeaderProvider = getTitleCaseHeadersProvider()

    internal fun provideBaseWidgetProvider() : BaseWidgetProvider = getBaseWidgetProvider()

    fun provideNoDataInfoCardRowFactory(context : Context, resources: Resources) :NoDataInfoCardRowFactory = NoDataInfoCardRowFactoryImpl(context, resources)

    fun provideImageUrlLoader(): ImageUrlLoader = GlideRoundImageLoader()

    fun provideOddCategoryUtil(context: Context, languageHelper: LanguageHelper):OddCategoryUtil = OddCategoryUtil(context,languageHelper )

    internal fun provideOddFavDialogPresenter(mapper: SelectedFavMarketOddMapper,
                                      favOddSharedPrefManager: FavOddSharedPrefManager,
                                      netmeraManager: NetmeraManager,
                                      favOddCache: FavOddCache): OddFavDialogPresenter {
        return OddFavDialogPresenter(mapper, favOddSharedPrefManager, netmeraManager, favOddCache)
    }


    fun provideFavOddSharedPrefManager(provider: FavOddSharedPrefProvider, gson: Gson): FavOddSharedPrefManager {
        return FavOddSharedPrefManager(provider, gson)
    }

    internal fun providePurchaseProPresenter(billingService : ClientBillingService,
                                    scheduler: Scheduler,
                                    dataManager: DataManager,
                                    restartIntentFactory: RestartIntentFactory,
                                    context: Context,
                                    androidSchedulerProvider: AndroidSchedulerProvider,
                                    advertisingIdHelper: AdvertisingIdHelper,
                                    fetchVerifyPurchaseUseCase: FetchVerifyPurchaseUseCase,
                                    fetchRestoreProAccountUseCase: FetchRestoreProAccountUseCase,
                                    fetchCheckProAccountUseCase: FetchCheckProAccountUseCase,
                                    configHelper: ConfigHelper,
                                    netmeraManager: NetmeraManager,
                                    languageHelper: LanguageHelper,
                                    fetchCampaignCodeVerifyUseCase: FetchCampaignCodeVerifyUseCase
                                    ): PurchaseProPresenter {
        return PurchaseProPresenter(billingService, scheduler, dataManager, restartIntentFactory, context
                , androidSchedulerProvider, advertisingIdHelper, fetchVerifyPurchaseUseCase,
                fetchRestoreProAccountUseCase, fetchCheckProAccountUseCase, configHelper,
                netmeraManager, languageHelper, fetchCampaignCodeVerifyUseCase
        )
    }
}
