/*
 * Fills the dependency fields of a MatchLineUpFragment from eleven Providers, following the
 * MembersInjector contract from Dagger. The constructor stores one provider per dependency.
 * injectMembers later calls get() on each provider and writes the result straight into the
 * fragment's fields, so those fields must be visible from this package. The static inject methods
 * each set one field from a given value and never touch a provider.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.exclusiveads.ExclusiveAdsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.di.match.HeatMapCacheImageContainer;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.navigator.betting.BettingPartnerNavigator;
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.singleton.RxBus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MatchLineUpFragment_MembersInjector implements MembersInjector<MatchLineUpFragment> {
  /**
   * The Provider is kept instead of a resolved value, so nothing is fetched until injectMembers
   * runs, and each provider is asked again on every later call.
   */
  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<FavoritePlayerManagerHelper> favoritePlayerHelperProvider;

  private final Provider<ExclusiveAdsAnalyticsLogger> exclusiveAdsAnalyticsLoggerProvider;

  private final Provider<AppVariants> appVariantsProvider;

  private final Provider<BettingPartnerNavigator> navigatorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  private final Provider<HeatMapCacheImageContainer> heatMapCacheImageContainerProvider;

  private final Provider<MatchLineupMapper> matchLineupMapperProvider;

  /**
   * The type argument must match the fragment's field exactly, Converter<MatchContent,
   * MatchPageContent>, because the value from get() is assigned with no cast.
   */
  private final Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider;

  private final Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider;

  /**
   * The asserts run only when the JVM has assertions enabled. Without them a null provider is
   * stored as is and fails with a NullPointerException at its get() call inside injectMembers,
   * after the fields before it have already been written.
   */
  public MatchLineUpFragment_MembersInjector(Provider<LanguageHelper> languageHelperProvider, Provider<FavoritePlayerManagerHelper> favoritePlayerHelperProvider, Provider<ExclusiveAdsAnalyticsLogger> exclusiveAdsAnalyticsLoggerProvider, Provider<AppVariants> appVariantsProvider, Provider<BettingPartnerNavigator> navigatorProvider, Provider<RxBus> rxBusProvider, Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider, Provider<HeatMapCacheImageContainer> heatMapCacheImageContainerProvider, Provider<MatchLineupMapper> matchLineupMapperProvider, Provider<Converter<MatchContent, MatchPageContent>> matchContentConverterProvider, Provider<MatchAnalyticsLogger> matchAnalyticsLoggerProvider) {
    assert languageHelperProvider != null;
    this.languageHelperProvider = languageHelperProvider;
    assert favoritePlayerHelperProvider != null;
    this.favoritePlayerHelperProvider = favoritePlayerHelperProvider;
    assert exclusiveAdsAnalyticsLoggerProvider != null;
    this.exclusiveAdsAnalyticsLoggerProvider = exclusiveAdsAnalyticsLoggerProvider;
    assert appVariantsProvider != null;
    this.appVariantsProvider = appVariantsProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert eventsAnalyticsLoggerProvider != null;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
    assert heatMapCacheImageContainerProvider != null;
    this.heatMapCacheImageContainerProvider = heatMapCacheImageContainerProvider;
    assert matchLineupMapperProvider != null;
    this.matchLineupMapperProvider = matchLineupMapperProvider;
    assert matchContentConverterProvider != null;
    this.matchContentConverterProvider = matchContentConverterProvider;
    assert matchAnalyticsLoggerProvider != null;
    this.matchAnalyticsLoggerProvider = matchAnalyticsLoggerProvider;
  }

  /**
   * A second call on the same fragment replaces every field with a fresh get() from its provider,
   * so it refreshes all eleven dependencies at once.
   */
  @Override
  public void injectMembers(MatchLineUpFragment instance) {
    // This check runs before any provider is touched, so a null fragment leaves every provider
    // unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in constructor order, with one get() per provider per call. If a get()
    // throws, the fields assigned above it keep their new values and the fields below it keep
    // their old ones.
    instance.languageHelper = languageHelperProvider.get();
    instance.favoritePlayerHelper = favoritePlayerHelperProvider.get();
    instance.exclusiveAdsAnalyticsLogger = exclusiveAdsAnalyticsLoggerProvider.get();
    instance.appVariants = appVariantsProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.rxBus = rxBusProvider.get();
    instance.eventsAnalyticsLogger = eventsAnalyticsLoggerProvider.get();
    instance.heatMapCacheImageContainer = heatMapCacheImageContainerProvider.get();
    instance.matchLineupMapper = matchLineupMapperProvider.get();
    instance.matchContentConverter = matchContentConverterProvider.get();
    instance.matchAnalyticsLogger = matchAnalyticsLoggerProvider.get();
  }

  /**
   * Each static injector writes one field and checks neither argument. A null instance throws a
   * NullPointerException on the write, and a null value is stored as given. These methods use no
   * provider, so they can be called without an injector instance.
   */
  public static void injectLanguageHelper(MatchLineUpFragment instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectFavoritePlayerHelper(MatchLineUpFragment instance, FavoritePlayerManagerHelper favoritePlayerHelper) {
    instance.favoritePlayerHelper = favoritePlayerHelper;
  }

  public static void injectExclusiveAdsAnalyticsLogger(MatchLineUpFragment instance, ExclusiveAdsAnalyticsLogger exclusiveAdsAnalyticsLogger) {
    instance.exclusiveAdsAnalyticsLogger = exclusiveAdsAnalyticsLogger;
  }

  public static void injectAppVariants(MatchLineUpFragment instance, AppVariants appVariants) {
    instance.appVariants = appVariants;
  }

  public static void injectNavigator(MatchLineUpFragment instance, BettingPartnerNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRxBus(MatchLineUpFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectEventsAnalyticsLogger(MatchLineUpFragment instance, EventsAnalyticsLogger eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  public static void injectHeatMapCacheImageContainer(MatchLineUpFragment instance, HeatMapCacheImageContainer heatMapCacheImageContainer) {
    instance.heatMapCacheImageContainer = heatMapCacheImageContainer;
  }

  public static void injectMatchLineupMapper(MatchLineUpFragment instance, MatchLineupMapper matchLineupMapper) {
    instance.matchLineupMapper = matchLineupMapper;
  }

  public static void injectMatchContentConverter(MatchLineUpFragment instance, Converter<MatchContent, MatchPageContent> matchContentConverter) {
    instance.matchContentConverter = matchContentConverter;
  }

  public static void injectMatchAnalyticsLogger(MatchLineUpFragment instance, MatchAnalyticsLogger matchAnalyticsLogger) {
    instance.matchAnalyticsLogger = matchAnalyticsLogger;
  }
}
