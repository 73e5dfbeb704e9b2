/*
 * Static setters that each write one dependency straight into a package-visible field of
 * SplashActivity, with no checks on the value passed in. Six of them take a dagger Lazy wrapper,
 * so the activity gets a handle whose get() creates the object on first use and returns that same
 * object afterwards, instead of creating it at injection time. The other nine take the object
 * itself. Each method only assigns its field: calling one twice keeps the later value, and passing
 * null leaves the field null.
 */
package com.evtedor.livescores.presentation.views.activities;

import admost.sdk.base.AdMostConfiguration;

import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.ads.admost.AdmostKeyProvider;
import com.evtedor.livescores.ads.admost.AdmostProvider;
import com.evtedor.livescores.ads.dfp.AppSharedAdContainer;
import com.evtedor.livescores.consent.AppConsentManager;
import com.evtedor.livescores.domain.interactors.language.FetchLanguageUseCase;
import com.evtedor.livescores.network.ConnectionApi;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.splash.InterstitialHelper;
import com.evtedor.livescores.utils.ForceRealCountry;
import com.evtedor.livescores.utils.RealCountry;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Only the static per-field setters appear here; each one is independent, so the order of calls
 * does not matter.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The field receives the Lazy handle itself rather than a ForceRealCountry, so nothing is built
   * until the activity calls get().
   */
  public static void injectForceRealCountry(SplashActivity instance,
      Lazy<ForceRealCountry> forceRealCountry) {
    instance.forceRealCountry = forceRealCountry;
  }

  /**
   * The field named forcedCountry is typed Lazy of RealCountry, not ForceRealCountry, so it is a
   * separate handle from the one set by injectForceRealCountry.
   */
  public static void injectForcedCountry(SplashActivity instance,
      Lazy<RealCountry> forcedCountry) {
    instance.forcedCountry = forcedCountry;
  }

  public static void injectConnectionApi(SplashActivity instance,
      Lazy<ConnectionApi> connectionApi) {
    instance.connectionApi = connectionApi;
  }

  public static void injectEventsAnalyticsLogger(SplashActivity instance,
      Lazy<EventsAnalyticsLogger> eventsAnalyticsLogger) {
    instance.eventsAnalyticsLogger = eventsAnalyticsLogger;
  }

  /**
   * Like the setters above it, this stores a Lazy handle, which defers creating the AppVariants
   * object until get() is first called.
   */
  public static void injectAppVariants(SplashActivity instance, Lazy<AppVariants> appVariants) {
    instance.appVariants = appVariants;
  }

  public static void injectFetchLanguageUseCase(SplashActivity instance,
      Lazy<FetchLanguageUseCase> fetchLanguageUseCase) {
    instance.fetchLanguageUseCase = fetchLanguageUseCase;
  }

  /**
   * From here to the end of the class, each setter stores a concrete instance, so each object
   * exists before the activity can read the field.
   */
  public static void injectAdmostProvider(SplashActivity instance, AdmostProvider admostProvider) {
    instance.admostProvider = admostProvider;
  }

  public static void injectAdmostKeyProvider(SplashActivity instance,
      AdmostKeyProvider admostKeyProvider) {
    instance.admostKeyProvider = admostKeyProvider;
  }

  public static void injectExceptionLogger(SplashActivity instance,
      ExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  public static void injectInterstitialHelper(SplashActivity instance,
      InterstitialHelper interstitialHelper) {
    instance.interstitialHelper = interstitialHelper;
  }

  public static void injectAdjustSender(SplashActivity instance, AdjustSender adjustSender) {
    instance.adjustSender = adjustSender;
  }

  /**
   * The generic argument ties this provider to the AdMostConfiguration type, so the field must be
   * declared with that same type argument.
   */
  public static void injectAdmostConfigProvider(SplashActivity instance,
      AdmostConfigProvider<AdMostConfiguration> admostConfigProvider) {
    instance.admostConfigProvider = admostConfigProvider;
  }

  public static void injectAppConsentManager(SplashActivity instance,
      AppConsentManager appConsentManager) {
    instance.appConsentManager = appConsentManager;
  }

  public static void injectLanguageHelper(SplashActivity instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectAppSharedAdContainer(SplashActivity instance,
      AppSharedAdContainer appSharedAdContainer) {
    instance.appSharedAdContainer = appSharedAdContainer;
  }
}
