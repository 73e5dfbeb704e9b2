/*
 * Dagger members injector that fills six fields of a MatchStatsFragment after it is created. It
 * keeps one Provider per dependency. On each injectMembers call it pulls a fresh value from every
 * provider and hands it to the matching static inject method, which writes the fragment field
 * directly. Because the fields are assigned from another class in the same package, those fragment
 * fields must not be private.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.ads.mpu.MpuViewCreator;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.navigator.betting.BettingNavigator;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MatchStatsFragment_MembersInjector implements MembersInjector<MatchStatsFragment> {
  private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;
  private final Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider;
  private final Provider<StatsAdapterFactory> adapterFactoryProvider;
  private final Provider<MpuViewCreator> mpuViewCreatorProvider;
  private final Provider<BettingNavigator> navigatorProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so building the
   * injector never creates any dependency.
   */
  public MatchStatsFragment_MembersInjector(Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider,
      Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider,
      Provider<StatsAdapterFactory> adapterFactoryProvider,
      Provider<MpuViewCreator> mpuViewCreatorProvider,
      Provider<BettingNavigator> navigatorProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
    this.matchContentConverterProvider = matchContentConverterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.mpuViewCreatorProvider = mpuViewCreatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Calls get() on each provider every time it runs, so whether two fragments share a logger,
   * converter or factory depends on how each provider is scoped. The six assignments are
   * independent, so their order does not matter.
   */
  @Override
  public void injectMembers(MatchStatsFragment instance) {
    injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
    injectMatchContentConverter(instance, matchContentConverterProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectMpuViewCreator(instance, mpuViewCreatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * The static inject methods also let generated component code set a single field without going
   * through the providers; each one overwrites whatever the field held before.
   */
  public static void injectMatchAnalyticsLogger(MatchStatsFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectMatchContentConverter(MatchStatsFragment instance,
      Converter<MatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  public static void injectAdapterFactory(MatchStatsFragment instance,
      StatsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectMpuViewCreator(MatchStatsFragment instance,
      MpuViewCreator mpuViewCreator) {
    instance.mpuViewCreator = mpuViewCreator;
  }

  public static void injectNavigator(MatchStatsFragment instance, BettingNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLanguageHelper(MatchStatsFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
