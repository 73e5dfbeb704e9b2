/*
 * Sets five dependency fields on an existing RugbyMatchStatsFragment through Dagger's
 * MembersInjector interface. The constructor, or the static create that forwards to it, saves one
 * javax.inject Provider per field. injectMembers calls get on each provider once and passes the
 * value to a static method that only assigns the matching fragment field. The fragment has all
 * five values only after injectMembers returns.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.stats;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.ads.mpu.MpuViewCreator;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RugbyMatchStatsFragment_MembersInjector implements MembersInjector<RugbyMatchStatsFragment> {
  /**
   * The adapter factory type is declared in this same package, which is why no import lists it.
   */
  private final Provider<RugbyMatchStatsAdapterFactory> adapterFactoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;

  private final Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider;

  private final Provider<MpuViewCreator> mpuViewCreatorProvider;

  /**
   * No get call happens here. A provider is first asked for a value when injectMembers runs, and a
   * null provider fails only at that point.
   */
  public RugbyMatchStatsFragment_MembersInjector(
      Provider<RugbyMatchStatsAdapterFactory> adapterFactoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider,
      Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider,
      Provider<MpuViewCreator> mpuViewCreatorProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
    this.matchContentConverterProvider = matchContentConverterProvider;
    this.mpuViewCreatorProvider = mpuViewCreatorProvider;
  }

  public static MembersInjector<RugbyMatchStatsFragment> create(
      Provider<RugbyMatchStatsAdapterFactory> adapterFactoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider,
      Provider<Converter<RugbyMatchContent, MatchPageContent>> matchContentConverterProvider,
      Provider<MpuViewCreator> mpuViewCreatorProvider) {
    // Arguments are forwarded by position, so create and the constructor must keep the same
    // parameter order.
    return new RugbyMatchStatsFragment_MembersInjector(adapterFactoryProvider,
        languageHelperProvider, matchAnalyticsLoggerProvider, matchContentConverterProvider,
        mpuViewCreatorProvider);
  }

  @Override
  public void injectMembers(RugbyMatchStatsFragment instance) {
    // The adapter factory is assigned first and the mpu view creator last. If a get throws partway
    // through, the earlier fields stay set and the rest keep their previous values.
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectMatchAnalyticsLogger(instance, matchAnalyticsLoggerProvider.get());
    injectMatchContentConverter(instance, matchContentConverterProvider.get());
    injectMpuViewCreator(instance, mpuViewCreatorProvider.get());
  }
  /**
   * A direct field write with no null check, so the fragment field must be visible from this
   * package. A null argument replaces the current value.
   */
  public static void injectAdapterFactory(RugbyMatchStatsFragment instance,
      RugbyMatchStatsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectMatchAnalyticsLogger(RugbyMatchStatsFragment instance,
      MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }

  public static void injectMatchContentConverter(RugbyMatchStatsFragment instance,
      Converter<RugbyMatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  public static void injectMpuViewCreator(RugbyMatchStatsFragment instance,
      MpuViewCreator mpuViewCreator) {
    instance.mpuViewCreator = mpuViewCreator;
  }

  /**
   * None of these setters reads a fragment field, so each one can be called alone to change a
   * single dependency.
   */
  public static void injectLanguageHelper(RugbyMatchStatsFragment instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
