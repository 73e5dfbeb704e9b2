/*
 * Fills the three @Inject fields of BasketTeamTablesFragment from Dagger providers. injectMembers
 * takes one value from each provider, in the order analytics logger, adapter factory, language
 * helper. It assigns each value through a static inject method that writes the fragment's
 * package-visible field directly, which requires those fields not to be private. create is a plain
 * factory for this injector.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.tables;

import com.evtedor.framework.analytics.team.TeamAnalyticsLogger;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.shared.table.adapter.BasketCommonTableAdapterFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BasketTeamTablesFragment_MembersInjector implements MembersInjector<BasketTeamTablesFragment> {
  /**
   * get is called on every injectMembers call, so the provider's binding decides whether fragments
   * share one instance.
   */
  private final Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider;

  private final Provider<BasketCommonTableAdapterFactory> adapterFactoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public BasketTeamTablesFragment_MembersInjector(
      Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider,
      Provider<BasketCommonTableAdapterFactory> adapterFactoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.teamAnalyticsLoggerProvider = teamAnalyticsLoggerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static MembersInjector<BasketTeamTablesFragment> create(
      Provider<TeamAnalyticsLogger> teamAnalyticsLoggerProvider,
      Provider<BasketCommonTableAdapterFactory> adapterFactoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new BasketTeamTablesFragment_MembersInjector(teamAnalyticsLoggerProvider, adapterFactoryProvider, languageHelperProvider);
  }

  @Override
  public void injectMembers(BasketTeamTablesFragment instance) {
    // All three fields are set before injectMembers returns, and the fragment reads them
    // afterwards, for example the adapter factory in onActivityCreated.
    injectTeamAnalyticsLogger(instance, teamAnalyticsLoggerProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Each field has its own static setter, so one field can be injected into an instance without
   * building the whole injector.
   */
  public static void injectTeamAnalyticsLogger(BasketTeamTablesFragment instance,
      TeamAnalyticsLogger teamAnalyticsLogger) {
    instance.teamAnalyticsLogger = teamAnalyticsLogger;
  }

  public static void injectAdapterFactory(BasketTeamTablesFragment instance,
      BasketCommonTableAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectLanguageHelper(BasketTeamTablesFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
