/*
 * Builds the matches list presenter from twenty-nine collaborators. They cover app config, geo
 * restriction, data, config and betting helpers, per-sport favourites, a matches fetcher, Context,
 * sport filtering, logging, header strategy, date and locale formatting, scheduling, a user
 * stream, the transfer agenda service, analytics, authentication, the user repository, logout and
 * language. The constructor and create only store the providers alongside the module, so no
 * dependency is resolved until get() runs. get() then asks every provider for its value in
 * parameter order and passes the results to the static provide method, which forwards them in the
 * same order to the module and refuses a null result. Nothing is cached here, so each get()
 * reaches the module again.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.data.repository.transferagendahomepage.TransferAgendaHomePageService;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams;
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams;
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.home.MatchesHeaderStrategy;
import com.evtedor.livescores.presentation.ui.home.MatchesListPresenter;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.livescores.singleton.MatchesFetcher;
import com.evtedor.livescores.utils.DateFormatter;
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider;
import com.evtedor.user.data.UserContainer;
import com.evtedor.user.logout.LogoutAPI;
import com.evtedor.user.repository.UserRepository;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class CommonUIModule_ProvideMatchesListPresenter$app_matchendirectProductionReleaseFactory implements Provider<MatchesListPresenter> {
  /**
   * Module whose provide method builds the presenter; it is called again on every get(), so any
   * reuse of one presenter must come from the module or the graph, not from this field.
   */
  private final CommonUIModule module;

  /**
   * A provider of AppConfigProvider, so get() yields the config provider object itself rather than
   * a config value; the same doubling applies to sportFilterProvider and
   * mackolikAuthServiceAdaptorProvider.
   */
  private final Provider<AppConfigProvider> appConfigProvider;

  /**
   * Geo restriction, data, config and betting helpers are the first four dependencies after app
   * config and reach the module in this field order.
   */
  private final Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<BettingHelper> bettingHelperProvider;

  /**
   * First of four per-sport match favourite handlers, for basket, tennis, volleyball and rugby,
   * kept as separate providers so each sport's handler is resolved independently.
   */
  private final Provider<BasketMatchFavoriteHandler> basketMatchFavoriteHandlerProvider;

  private final Provider<TennisMatchFavoriteHandler> tennisMatchFavoriteHandlerProvider;

  private final Provider<VolleyballMatchFavoriteHandler> volleyballMatchFavoriteHandlerProvider;

  private final Provider<RugbyMatchFavoriteHandler> rugbyMatchFavoriteHandlerProvider;

  /**
   * Basket is the only sport with a competition favourite handler among these dependencies; the
   * other sports contribute only match or team favourites.
   */
  private final Provider<BasketCompetitionFavoriteHandler> basketCompetitionFavoriteHandlerProvider;

  /**
   * Team-level favourites arrive in three different shapes: a football manager helper, a basket
   * team manager, and plain team holders for volleyball and rugby; tennis has none here.
   */
  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;

  private final Provider<BasketTeamFavoriteManager> basketTeamFavoriteManagerProvider;

  private final Provider<VolleyballFavoriteTeams> volleyballFavoriteTeamsProvider;

  private final Provider<RugbyFavoriteTeams> rugbyFavoriteTeamsProvider;

  private final Provider<MatchesFetcher> matchesFetcherProvider;

  private final Provider<Context> contextProvider;

  /**
   * Named without a Provider suffix of its own: sportFilterProvider.get() returns the
   * SportFilterProvider object, not a sport filter.
   */
  private final Provider<SportFilterProvider> sportFilterProvider;

  /**
   * The exception logger and the events analytics logger are separate types with separate
   * providers, and the presenter receives both.
   */
  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<MatchesHeaderStrategy> matchesHeaderStrategyProvider;

  /**
   * Date formatter and locale helper sit next to each other in the argument list but are resolved
   * independently, each from its own provider on every get().
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  /**
   * Takes the Scheduler type, whereas the other presenter factories in this package take
   * AndroidSchedulerProvider; the two are not interchangeable in these signatures.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Supplies an RxJava Observable of UserContainer, so the presenter receives a stream of user
   * states to subscribe to, not one value captured when get() runs.
   */
  private final Provider<Observable<UserContainer>> userContainerObservableProvider;

  /**
   * Resolved like the rest on each get(); the presenter gets the service object, not any fetched
   * data.
   */
  private final Provider<TransferAgendaHomePageService> transferAgendaHomePageServiceProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  /**
   * Like appConfigProvider, this yields an adaptor provider object; the user repository and logout
   * follow it as the last user-related dependencies before language.
   */
  private final Provider<MackolikAuthServiceAdaptorProvider> mackolikAuthServiceAdaptorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LogoutAPI> logoutAPIProvider;

  /**
   * Last dependency in every parameter list of this class, and the module receives it last too.
   */
  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Stores the twenty-nine providers and the module without calling any of them, so building the
   * factory creates no dependency. Every Provider parameter has a distinct generic type, so
   * passing two in swapped positions fails to compile instead of misrouting a dependency.
   */
  public CommonUIModule_ProvideMatchesListPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<AppConfigProvider> appConfigProvider,
      Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
      Provider<DataManager> dataManagerProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<BettingHelper> bettingHelperProvider,
      Provider<BasketMatchFavoriteHandler> basketMatchFavoriteHandlerProvider,
      Provider<TennisMatchFavoriteHandler> tennisMatchFavoriteHandlerProvider,
      Provider<VolleyballMatchFavoriteHandler> volleyballMatchFavoriteHandlerProvider,
      Provider<RugbyMatchFavoriteHandler> rugbyMatchFavoriteHandlerProvider,
      Provider<BasketCompetitionFavoriteHandler> basketCompetitionFavoriteHandlerProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
      Provider<BasketTeamFavoriteManager> basketTeamFavoriteManagerProvider,
      Provider<VolleyballFavoriteTeams> volleyballFavoriteTeamsProvider,
      Provider<RugbyFavoriteTeams> rugbyFavoriteTeamsProvider,
      Provider<MatchesFetcher> matchesFetcherProvider, Provider<Context> contextProvider,
      Provider<SportFilterProvider> sportFilterProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<MatchesHeaderStrategy> matchesHeaderStrategyProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<Scheduler> schedulerProvider,
      Provider<Observable<UserContainer>> userContainerObservableProvider,
      Provider<TransferAgendaHomePageService> transferAgendaHomePageServiceProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<MackolikAuthServiceAdaptorProvider> mackolikAuthServiceAdaptorProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LogoutAPI> logoutAPIProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.geoRestrictedFeaturesManagerProvider = geoRestrictedFeaturesManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.configHelperProvider = configHelperProvider;
    this.bettingHelperProvider = bettingHelperProvider;
    this.basketMatchFavoriteHandlerProvider = basketMatchFavoriteHandlerProvider;
    this.tennisMatchFavoriteHandlerProvider = tennisMatchFavoriteHandlerProvider;
    this.volleyballMatchFavoriteHandlerProvider = volleyballMatchFavoriteHandlerProvider;
    this.rugbyMatchFavoriteHandlerProvider = rugbyMatchFavoriteHandlerProvider;
    this.basketCompetitionFavoriteHandlerProvider = basketCompetitionFavoriteHandlerProvider;
    this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
    this.basketTeamFavoriteManagerProvider = basketTeamFavoriteManagerProvider;
    this.volleyballFavoriteTeamsProvider = volleyballFavoriteTeamsProvider;
    this.rugbyFavoriteTeamsProvider = rugbyFavoriteTeamsProvider;
    this.matchesFetcherProvider = matchesFetcherProvider;
    this.contextProvider = contextProvider;
    this.sportFilterProvider = sportFilterProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.matchesHeaderStrategyProvider = matchesHeaderStrategyProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.userContainerObservableProvider = userContainerObservableProvider;
    this.transferAgendaHomePageServiceProvider = transferAgendaHomePageServiceProvider;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    this.mackolikAuthServiceAdaptorProvider = mackolikAuthServiceAdaptorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.logoutAPIProvider = logoutAPIProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public MatchesListPresenter get() {
    // Calls each provider exactly once per get(), left to right in parameter order as Java
    // evaluates arguments, then hands the values to the static method. If a provider throws, later
    // ones are not requested and the module is never reached: a failing dateFormatterProvider, for
    // example, stops the call after matchesHeaderStrategyProvider, leaving localeHelperProvider
    // through languageHelperProvider untouched.
    return provideMatchesListPresenter$app_matchendirectProductionRelease(module, appConfigProvider.get(), geoRestrictedFeaturesManagerProvider.get(), dataManagerProvider.get(), configHelperProvider.get(), bettingHelperProvider.get(), basketMatchFavoriteHandlerProvider.get(), tennisMatchFavoriteHandlerProvider.get(), volleyballMatchFavoriteHandlerProvider.get(), rugbyMatchFavoriteHandlerProvider.get(), basketCompetitionFavoriteHandlerProvider.get(), footballFavoriteManagerHelperProvider.get(), basketTeamFavoriteManagerProvider.get(), volleyballFavoriteTeamsProvider.get(), rugbyFavoriteTeamsProvider.get(), matchesFetcherProvider.get(), contextProvider.get(), sportFilterProvider.get(), exceptionLoggerProvider.get(), matchesHeaderStrategyProvider.get(), dateFormatterProvider.get(), localeHelperProvider.get(), schedulerProvider.get(), userContainerObservableProvider.get(), transferAgendaHomePageServiceProvider.get(), eventsAnalyticsLoggerProvider.get(), mackolikAuthServiceAdaptorProvider.get(), userRepositoryProvider.get(), logoutAPIProvider.get(), languageHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor with the identical parameter list; it adds no null
   * checks, so a null provider only fails with NullPointerException when get() calls it.
   */
  public static CommonUIModule_ProvideMatchesListPresenter$app_matchendirectProductionReleaseFactory create(
      CommonUIModule module, Provider<AppConfigProvider> appConfigProvider,
      Provider<GeoRestrictedFeaturesManager> geoRestrictedFeaturesManagerProvider,
      Provider<DataManager> dataManagerProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<BettingHelper> bettingHelperProvider,
      Provider<BasketMatchFavoriteHandler> basketMatchFavoriteHandlerProvider,
      Provider<TennisMatchFavoriteHandler> tennisMatchFavoriteHandlerProvider,
      Provider<VolleyballMatchFavoriteHandler> volleyballMatchFavoriteHandlerProvider,
      Provider<RugbyMatchFavoriteHandler> rugbyMatchFavoriteHandlerProvider,
      Provider<BasketCompetitionFavoriteHandler> basketCompetitionFavoriteHandlerProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
      Provider<BasketTeamFavoriteManager> basketTeamFavoriteManagerProvider,
      Provider<VolleyballFavoriteTeams> volleyballFavoriteTeamsProvider,
      Provider<RugbyFavoriteTeams> rugbyFavoriteTeamsProvider,
      Provider<MatchesFetcher> matchesFetcherProvider, Provider<Context> contextProvider,
      Provider<SportFilterProvider> sportFilterProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<MatchesHeaderStrategy> matchesHeaderStrategyProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<Scheduler> schedulerProvider,
      Provider<Observable<UserContainer>> userContainerObservableProvider,
      Provider<TransferAgendaHomePageService> transferAgendaHomePageServiceProvider,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider,
      Provider<MackolikAuthServiceAdaptorProvider> mackolikAuthServiceAdaptorProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LogoutAPI> logoutAPIProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new CommonUIModule_ProvideMatchesListPresenter$app_matchendirectProductionReleaseFactory(module, appConfigProvider, geoRestrictedFeaturesManagerProvider, dataManagerProvider, configHelperProvider, bettingHelperProvider, basketMatchFavoriteHandlerProvider, tennisMatchFavoriteHandlerProvider, volleyballMatchFavoriteHandlerProvider, rugbyMatchFavoriteHandlerProvider, basketCompetitionFavoriteHandlerProvider, footballFavoriteManagerHelperProvider, basketTeamFavoriteManagerProvider, volleyballFavoriteTeamsProvider, rugbyFavoriteTeamsProvider, matchesFetcherProvider, contextProvider, sportFilterProvider, exceptionLoggerProvider, matchesHeaderStrategyProvider, dateFormatterProvider, localeHelperProvider, schedulerProvider, userContainerObservableProvider, transferAgendaHomePageServiceProvider, eventsAnalyticsLoggerProvider, mackolikAuthServiceAdaptorProvider, userRepositoryProvider, logoutAPIProvider, languageHelperProvider);
  }

  /**
   * Lets a caller that already holds the module and all twenty-nine instances build the presenter
   * without providers; arguments are not checked one by one, only the module's result is.
   */
  public static MatchesListPresenter provideMatchesListPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AppConfigProvider appConfigProvider,
      GeoRestrictedFeaturesManager geoRestrictedFeaturesManager, DataManager dataManager,
      ConfigHelper configHelper, BettingHelper bettingHelper,
      BasketMatchFavoriteHandler basketMatchFavoriteHandler,
      TennisMatchFavoriteHandler tennisMatchFavoriteHandler,
      VolleyballMatchFavoriteHandler volleyballMatchFavoriteHandler,
      RugbyMatchFavoriteHandler rugbyMatchFavoriteHandler,
      BasketCompetitionFavoriteHandler basketCompetitionFavoriteHandler,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper,
      BasketTeamFavoriteManager basketTeamFavoriteManager, VolleyballFavoriteTeams volleyballFavoriteTeams,
      RugbyFavoriteTeams rugbyFavoriteTeams, MatchesFetcher matchesFetcher, Context context,
      SportFilterProvider sportFilterProvider, ExceptionLogger exceptionLogger,
      MatchesHeaderStrategy matchesHeaderStrategy, DateFormatter dateFormatter,
      LocaleHelper localeHelper, Scheduler scheduler,
      Observable<UserContainer> userContainerObservable,
      TransferAgendaHomePageService transferAgendaHomePageService,
      EventsAnalyticsLogger eventsAnalyticsLogger,
      MackolikAuthServiceAdaptorProvider mackolikAuthServiceAdaptorProvider,
      UserRepository userRepository, LogoutAPI logoutAPI, LanguageHelper languageHelper) {
    // Forwards the arguments to the module in the same order, dropping only the module instance;
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchesListPresenter$app_matchendirectProductionRelease(appConfigProvider, geoRestrictedFeaturesManager, dataManager, configHelper, bettingHelper, basketMatchFavoriteHandler, tennisMatchFavoriteHandler, volleyballMatchFavoriteHandler, rugbyMatchFavoriteHandler, basketCompetitionFavoriteHandler, footballFavoriteManagerHelper, basketTeamFavoriteManager, volleyballFavoriteTeams, rugbyFavoriteTeams, matchesFetcher, context, sportFilterProvider, exceptionLogger, matchesHeaderStrategy, dateFormatter, localeHelper, scheduler, userContainerObservable, transferAgendaHomePageService, eventsAnalyticsLogger, mackolikAuthServiceAdaptorProvider, userRepository, logoutAPI, languageHelper));
  }
}
