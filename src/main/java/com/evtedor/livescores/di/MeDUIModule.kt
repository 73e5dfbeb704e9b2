/*
 * Configures the Hilt singleton graph for one app flavour. It overrides the presenter-building
 * hooks inherited from CommonUIModule so they return Sonuclar or Mackolik variants. It also adds
 * @Provides bindings that map interfaces such as FetchExploreSearchUseCase, MatchSummaryPresenter
 * and FragmentFactory to concrete classes. The overriding methods only construct objects from
 * their arguments; how those arguments reach them is set by the base class. Apart from the
 * @Singleton tab order provider, every @Provides method here is unscoped, so Dagger calls it again
 * for each injection and any state a presenter holds belongs to that instance. The module holds no
 * fields, so its methods need no call order among themselves.
 */
package com.evtedor.livescores.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import android.content.Context

import com.google.gson.Gson
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.application.TitleCaseHeaderProvider
import com.evtedor.livescores.data.repository.transferagendahomepage.TransferAgendaHomePageService
import com.evtedor.livescores.deeplinking.NetmeraManager
import com.evtedor.livescores.domain.factory.football.table.TableWeekConverter
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTablesByAreaUseCase
import com.evtedor.livescores.domain.interactors.explore.FetchExploreSearchUseCase
import com.evtedor.livescores.domain.interactors.football.FetchExploreCompetitionsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballExploreSearchUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchWeekStandingsUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballTablesByAreaUseCase
import com.evtedor.livescores.domain.interactors.match.summary.DefaultMatchSummaryTransformer
import com.evtedor.livescores.domain.interactors.match.summary.MatchSummaryTransformer
import com.evtedor.livescores.editorial.EditorialCompatibilityDataProvider
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.presenter.NotificationsPresenter
import com.evtedor.livescores.presentation.mvp.presenter.SonuclarNotificationsPresenter
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.base.RootFragmentChild
import com.evtedor.livescores.presentation.ui.base.SonuclarTabOrderProvider
import com.evtedor.livescores.presentation.ui.base.TabOrderProvider
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.presentation.ui.explore.MackolikBackBehaviourProvider
import com.evtedor.livescores.presentation.ui.factory.MEDFragmentFactory
import com.evtedor.livescores.presentation.ui.football.betting.MatchBettingMedMapper
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesPresenter
import com.evtedor.livescores.presentation.ui.football.competition.tables.SonuclarCompetitionTablesPresenter
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedPresenter
import com.evtedor.livescores.presentation.ui.football.match.details.MatchDetailsPresenter
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddMedCache
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddSharedPrefMedManager
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddSharedPrefMedProvider
import com.evtedor.livescores.presentation.ui.football.match.oddfav.OddFavDialogMedPresenter
import com.evtedor.livescores.presentation.ui.football.match.oddfav.mapper.SelectedFavMarketOddMedMapper
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchDelegateAdaptersFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryPresenter
import com.evtedor.livescores.presentation.ui.football.match.summary.SonuclarMatchDelegateAdaptersFactory
import com.evtedor.livescores.presentation.ui.football.match.summary.SonuclarMatchSummaryPresenter
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.football.match.table.MatchTablePresenter
import com.evtedor.livescores.presentation.ui.football.match.table.SonuclarMatchTablePresenter
import com.evtedor.livescores.presentation.ui.football.tables.area.SonuclarTablesAreaPresenter
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaPresenter
import com.evtedor.livescores.presentation.ui.football.team.table.SonuclarTeamTablePresenter
import com.evtedor.livescores.presentation.ui.football.team.table.TeamTablePresenter
import com.evtedor.livescores.presentation.ui.home.MatchesHeaderStrategy
import com.evtedor.livescores.presentation.ui.home.MatchesListPresenter
import com.evtedor.livescores.presentation.ui.home.SonuclarMatchesListPresenter
import com.evtedor.livescores.presentation.ui.settings.notifications.handler.NotificationSettingsHandler
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.presentation.views.widget.BaseWidgetProvider
import com.evtedor.livescores.presentation.views.widget.SonuclarWidgetImplementation
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider
import com.evtedor.user.data.UserContainer
import com.evtedor.user.logout.LogoutAPI
import com.evtedor.user.repository.UserRepository

import io.reactivex.Observable

import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so its bindings are visible to everything built from the
 * application graph. Installing here does not by itself make results app-wide: the unscoped
 * providers still run once per request.
 */
@Module
@InstallIn(SingletonComponent::class)
class MeDUIModule : CommonUIModule() {
    /**
     * Assembles the home matches list presenter from the favourites handlers for each sport, the
     * MatchesFetcher, the user stream, login and logout services, and the formatting helpers. It
     * returns the Sonuclar subclass typed as the base MatchesListPresenter, so callers depend only
     * on the base type.
     */
    override fun buildMatchesListPresenter(
        appConfigProvider: AppConfigProvider,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        dataManager: DataManager,
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper,
        basketMatchFavoritePreferencesHelper: BasketMatchFavoriteHandler,
        tennisMatchFavoritePreferencesHelper: TennisMatchFavoriteHandler,
        volleyballMatchFavoritePreferencesHelper: VolleyballMatchFavoriteHandler,
        rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
        basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
        footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
        basketTeamFavoriteManager: BasketTeamFavoriteManager,
        volleyballTeamFavorite: VolleyballFavoriteTeams,
        rugbyFavoriteTeams: RugbyFavoriteTeams,
        matchesSocketFetcher: MatchesFetcher,
        context: Context,
        sportFilterProvider: SportFilterProvider,
        exceptionLogger: ExceptionLogger,
        matchesHeaderStrategy: MatchesHeaderStrategy,
        dateFormatter: DateFormatter,
        localeHelper: LocaleHelper,
        scheduler: Scheduler,
        observableUser: Observable<UserContainer>, transferAgendaHomePageService: TransferAgendaHomePageService, eventsAnalyticsLogger: EventsAnalyticsLogger,
        adapterAuth: MackolikAuthServiceAdaptorProvider,
        userRepository: UserRepository, logoutService: LogoutAPI, languageHelper: LanguageHelper
    ): MatchesListPresenter {
        // All 29 arguments are handed over positionally, in the same order as this method's
        // parameters. Adding or removing a dependency means editing both lists in step. A new
        // presenter is constructed on every call.
        return SonuclarMatchesListPresenter(
            appConfigProvider, geoRestrictedFeaturesManager, dataManager, configHelper, bettingHelper, basketMatchFavoritePreferencesHelper, tennisMatchFavoritePreferencesHelper,
            volleyballMatchFavoritePreferencesHelper, rugbyMatchFavoriteHandler, basketCompetitionFavoriteHandler,
            footballFavoriteManagerHelper, basketTeamFavoriteManager, volleyballTeamFavorite, rugbyFavoriteTeams, matchesSocketFetcher,
            context, sportFilterProvider, exceptionLogger, matchesHeaderStrategy, dateFormatter, localeHelper,
            scheduler, observableUser, transferAgendaHomePageService, eventsAnalyticsLogger, adapterAuth, userRepository, logoutService, languageHelper
        )
    }

    /**
     * Builds the tables-by-area presenter with the football and basketball variants of both the
     * tables-by-area and the explore-competitions use cases, plus the shared config, locale,
     * betting and favourites helpers.
     */
    override fun buildTableAreaPresenter(
        androidSchedulerProvider: AndroidSchedulerProvider, appConfigProvider: AppConfigProvider,
        dataManager: DataManager, configHelper: ConfigHelper, localeHelper: LocaleHelper,
        bettingHelper: BettingHelper, footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
        fetchFootballTablesByAreaUseCase: FetchFootballTablesByAreaUseCase,
        fetchBasketTablesByAreaUseCase: FetchBasketTablesByAreaUseCase,
        fetchExploreCompetitionsUseCase: FetchExploreCompetitionsUseCase,
        fetchBasketExploreCompetitionsUseCase: FetchBasketExploreCompetitionsUseCase
    ): TablesAreaPresenter {
        // The four use cases come last, in football, basketball, football, basketball order. Keep
        // that pairing if the SonuclarTablesAreaPresenter constructor changes.
        return SonuclarTablesAreaPresenter(
            androidSchedulerProvider, appConfigProvider, dataManager, configHelper, localeHelper, bettingHelper, footballFavoriteManagerHelper, fetchFootballTablesByAreaUseCase, fetchBasketTablesByAreaUseCase, fetchExploreCompetitionsUseCase, fetchBasketExploreCompetitionsUseCase
        )
    }

    /**
     * Unlike the other build hooks, this one returns the base MatchDetailsPresenter itself, so no
     * flavour subclass is used for match details here.
     */
    override fun buildMatchDetailsPresenter(
        context: Context, localeHelper: LocaleHelper,
        matchDetailsHelper: MatchDetailsHelper, languageHelper: LanguageHelper
    ): MatchDetailsPresenter {
        return MatchDetailsPresenter(context, localeHelper, matchDetailsHelper, languageHelper)
    }

    /**
     * Provides a new MatchBettingMedPresenter for each injection, built from the betting mapper,
     * BettingHelper and DataManager.
     */
    @Provides
    internal fun providesMatchBettingMedPresenter(matchBettingMedMapper: MatchBettingMedMapper, bettingHelper: BettingHelper, dataManager: DataManager): MatchBettingMedPresenter {
        return MatchBettingMedPresenter(matchBettingMedMapper, bettingHelper, dataManager)
    }

    /**
     * Gives the explore screens this flavour's back handling. It takes no dependencies and returns
     * a new MackolikBackBehaviourProvider on each call.
     */
    override fun getExploreBackBehaviourProvider(): BackBehaviourProvider {
        return MackolikBackBehaviourProvider()
    }

    /**
     * Builds the notifications presenter from the favourites helpers for football, basketball and
     * volleyball, plus the settings handler. The handler parameter is nullable and is passed
     * through untouched.
     */
    override fun buildNotificationPresenter(androidSchedulerProvider: AndroidSchedulerProvider,
                                            footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                            basketTeamFavoriteHandler: BasketTeamFavoriteHandler,
                                            volleyballFavoriteManagerHelper: VolleyballFavoriteManagerHelper,
                                            handler: NotificationSettingsHandler?,
                                            context: Context,
                                            languageHelper: LanguageHelper): NotificationsPresenter {
        return SonuclarNotificationsPresenter(androidSchedulerProvider, footballFavoriteManagerHelper, basketTeamFavoriteHandler, volleyballFavoriteManagerHelper,
                                                    handler, context, languageHelper)
    }

    /** This flavour has no notification settings handler: the presenter takes null. */
    @Provides
    fun provideNotificationSettingsHandler(): NotificationSettingsHandler? = null

    /**
     * Builds the competition tables presenter. It is the only table builder here that takes
     * ConfigHelper, Context and LanguageHelper together, and the Sonuclar subclass receives them
     * in the order shown.
     */
    override fun buildCompetitionTablesPresenter(localeHelper: LocaleHelper, androidSchedulerProvider: AndroidSchedulerProvider, gigyaHelper: GigyaHelper,
                                                 configHelper: ConfigHelper, appConfigProvider: AppConfigProvider, context: Context,
                                                 fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase, tableWeekConverter: TableWeekConverter, languageHelper: LanguageHelper): CompetitionTablesPresenter {
        return SonuclarCompetitionTablesPresenter(localeHelper, androidSchedulerProvider,gigyaHelper, configHelper, appConfigProvider, context,
            fetchFootballMatchWeekStandingsUseCase, tableWeekConverter, languageHelper)
    }

    /**
     * The team table variant takes seven dependencies. Unlike the competition and match table
     * builders, it gets no Context and no LanguageHelper.
     */
    override fun buildTeamTablePresenter(localeHelper: LocaleHelper, androidSchedulerProvider: AndroidSchedulerProvider, gigyaHelper: GigyaHelper,
                                         configHelper: ConfigHelper, appConfigProvider: AppConfigProvider,
                                         fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase, tableWeekConverter: TableWeekConverter): TeamTablePresenter {
        return SonuclarTeamTablePresenter(localeHelper, androidSchedulerProvider, gigyaHelper, configHelper, appConfigProvider, fetchFootballMatchWeekStandingsUseCase, tableWeekConverter)
    }

    /**
     * The match table variant drops ConfigHelper but keeps Context and LanguageHelper. The
     * standings use case and TableWeekConverter still go in just before LanguageHelper.
     */
    override fun buildMatchTablePresenter(localeHelper: LocaleHelper, androidSchedulerProvider: AndroidSchedulerProvider, gigyaHelper: GigyaHelper,
                                          appConfigProvider: AppConfigProvider, context: Context, fetchFootballMatchWeekStandingsUseCase: FetchFootballMatchWeekStandingsUseCase, tableWeekConverter: TableWeekConverter, languageHelper: LanguageHelper): MatchTablePresenter {
        return SonuclarMatchTablePresenter(localeHelper, androidSchedulerProvider, gigyaHelper, appConfigProvider, context, fetchFootballMatchWeekStandingsUseCase,tableWeekConverter, languageHelper)
    }

    /**
     * Binds the sport-neutral explore search interface to the football implementation by returning
     * the injected instance unchanged. Every FetchExploreSearchUseCase request in this graph gets
     * the football search, and the instance keeps whatever lifetime its own binding gives it.
     */
    @Provides
    internal fun provideFetchExploreSearchUseCase(useCase: FetchFootballExploreSearchUseCase): FetchExploreSearchUseCase = useCase

    @Singleton
    @Provides
    internal fun providesTabOrderProvider(geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                          editorialCompatibilityDataProvider: EditorialCompatibilityDataProvider): TabOrderProvider<RootFragmentChild> {
        return SonuclarTabOrderProvider(geoRestrictedFeaturesManager, editorialCompatibilityDataProvider)
    }

    /**
     * Each request gets a new MEDFragmentFactory, which needs no dependencies.
     */
    @Provides
    internal fun providesFragmentFactory(): FragmentFactory {
        return MEDFragmentFactory()
    }

    /**
     * Uses the default implementation nested in TitleCaseHeaderProvider rather than a
     * flavour-specific one, creating it anew on each call.
     */
    override fun getTitleCaseHeadersProvider(): TitleCaseHeaderProvider {
        return TitleCaseHeaderProvider.DefaultImplementation()
    }

    /**
     * Supplies this flavour's widget implementation, returning a new SonuclarWidgetImplementation
     * on each call.
     */
    override fun getBaseWidgetProvider(): BaseWidgetProvider {
        return SonuclarWidgetImplementation()
    }

    /**
     * Builds the favourite-odds dialog presenter from the market-odd mapper, the
     * shared-preferences manager, NetmeraManager and FavOddMedCache. Since this provider is
     * unscoped, each dialog presenter is new. The objects it holds follow their own bindings'
     * scopes.
     */
    @Provides
    internal fun provideOddFavDialogMedPresenter(mapper: SelectedFavMarketOddMedMapper,
                                                 favOddSharedPrefManager : FavOddSharedPrefMedManager,
                                                 netmeraManager : NetmeraManager,
                                                 favOddCache: FavOddMedCache
    )
            : OddFavDialogMedPresenter {
        // Arguments go in mapper, manager, Netmera, cache order, matching the constructor
        // positionally.
        return OddFavDialogMedPresenter(mapper,favOddSharedPrefManager,netmeraManager,favOddCache)
    }

    /**
     * Builds the preferences manager from FavOddSharedPrefMedProvider and the graph's Gson.
     * Because the method is unscoped, each OddFavDialogMedPresenter receives its own manager,
     * though every manager wraps whatever the provider and Gson bindings return.
     */
    @Provides
    fun provideFavOddSharedPrefMedManager(provider: FavOddSharedPrefMedProvider, gson: Gson)
            : FavOddSharedPrefMedManager {
        return FavOddSharedPrefMedManager(provider, gson)
    }

    /**
     * Switches the edition picker off for this flavour by providing an unqualified Boolean. With
     * no qualifier, every plain Boolean injection in this component resolves to this false. Dagger
     * would report a duplicate binding if another unqualified Boolean were bound in the same
     * component.
     */
    @Provides
    internal fun provideEditionPickerFunctionality(): Boolean {
        return false
    }

    /**
     * Exposes SonuclarMatchSummaryPresenter as the MatchSummaryPresenter interface. Dagger builds
     * the concrete class from its own binding and this method only upcasts it, so its scope is not
     * changed here.
     */
    @Provides
    internal fun providesMatchSummaryPresenter(sonuclarMatchSummaryPresenter: SonuclarMatchSummaryPresenter): MatchSummaryPresenter {
        return sonuclarMatchSummaryPresenter
    }

    /**
     * Same pass-through pattern: the injected DefaultMatchSummaryTransformer is returned as
     * MatchSummaryTransformer, so the transformer's lifetime comes from its own binding.
     */
    @Provides
    internal fun providesMatchSummaryTransformer(sonuclarMatchSummaryTransformer: DefaultMatchSummaryTransformer): MatchSummaryTransformer {
        return sonuclarMatchSummaryTransformer
    }

    @Provides @IntoSet
    internal fun providesSonuclarMatchDelegateAdaptersFactory(factory: SonuclarMatchDelegateAdaptersFactory): MatchDelegateAdaptersFactory {
        return factory
    }


}
