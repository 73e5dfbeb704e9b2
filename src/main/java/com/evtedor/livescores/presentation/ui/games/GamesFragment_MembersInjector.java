/*
 * Sets the six dependency fields of a GamesFragment from Providers captured when the injector is
 * built. injectMembers asks each provider for a value and passes it to a static setter that
 * assigns the fragment field directly. Those setters can also be called alone to set one field.
 * Values are fetched on every injectMembers call rather than stored in the injector, so whether
 * two fragments share an instance depends entirely on the providers passed in.
 */
package com.evtedor.livescores.presentation.ui.games;

import com.evtedor.framework.analytics.games.GamesAnalyticsLoggerFacade;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.preferences.AppDataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Immutable holder of the six providers, reusable across any number of GamesFragment instances.
 */
public final class GamesFragment_MembersInjector implements MembersInjector<GamesFragment> {
  private final Provider<BackBehaviourProvider> backBehaviourProvider;

  private final Provider<AppVariants> appVariantsProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<AppDataManager> dataManagerProvider;

  private final Provider<GamesAnalyticsLoggerFacade> gamesAnalyticsLoggerFacadeProvider;

  public GamesFragment_MembersInjector(Provider<BackBehaviourProvider> backBehaviourProvider,
      Provider<AppVariants> appVariantsProvider, Provider<LanguageHelper> languageHelperProvider,
      Provider<ConfigHelper> configHelperProvider, Provider<AppDataManager> dataManagerProvider,
      Provider<GamesAnalyticsLoggerFacade> gamesAnalyticsLoggerFacadeProvider) {
    this.backBehaviourProvider = backBehaviourProvider;
    this.appVariantsProvider = appVariantsProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.configHelperProvider = configHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.gamesAnalyticsLoggerFacadeProvider = gamesAnalyticsLoggerFacadeProvider;
  }

  /**
   * Forwards to the constructor unchanged, so callers that only see the MembersInjector interface
   * get the same object with the same providers.
   */
  public static MembersInjector<GamesFragment> create(
      Provider<BackBehaviourProvider> backBehaviourProvider,
      Provider<AppVariants> appVariantsProvider, Provider<LanguageHelper> languageHelperProvider,
      Provider<ConfigHelper> configHelperProvider, Provider<AppDataManager> dataManagerProvider,
      Provider<GamesAnalyticsLoggerFacade> gamesAnalyticsLoggerFacadeProvider) {
    return new GamesFragment_MembersInjector(backBehaviourProvider, appVariantsProvider, languageHelperProvider, configHelperProvider, dataManagerProvider, gamesAnalyticsLoggerFacadeProvider);
  }

  /**
   * The order is back behaviour, app variants, language, config, data manager, then analytics. A
   * failing get() leaves the earlier fields assigned and the later ones untouched.
   */
  @Override
  public void injectMembers(GamesFragment instance) {
    injectBackBehaviourProvider(instance, backBehaviourProvider.get());
    injectAppVariants(instance, appVariantsProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectGamesAnalyticsLoggerFacade(instance, gamesAnalyticsLoggerFacadeProvider.get());
  }

  public static void injectBackBehaviourProvider(GamesFragment instance,
      BackBehaviourProvider backBehaviourProvider) {
    instance.backBehaviourProvider = backBehaviourProvider;
  }

  /**
   * Each static setter writes its field with no validation, so a null value is stored as is.
   */
  public static void injectAppVariants(GamesFragment instance, AppVariants appVariants) {
    instance.appVariants = appVariants;
  }

  public static void injectLanguageHelper(GamesFragment instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectConfigHelper(GamesFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  /**
   * The value is typed as AppDataManager, so the fragment's dataManager field must accept that
   * type.
   */
  public static void injectDataManager(GamesFragment instance, AppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectGamesAnalyticsLoggerFacade(GamesFragment instance,
      GamesAnalyticsLoggerFacade gamesAnalyticsLoggerFacade) {
    instance.gamesAnalyticsLoggerFacade = gamesAnalyticsLoggerFacade;
  }
}
