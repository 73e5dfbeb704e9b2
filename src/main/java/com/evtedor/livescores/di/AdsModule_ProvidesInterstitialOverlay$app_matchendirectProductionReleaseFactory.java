/*
 * Creates the OverlayInterstitialProvider by forwarding thirteen dependencies to the AdsModule
 * method of the same name. These cover data and config access, exception, analytics, event and
 * Adjust loggers, a time source, AdMost configuration and key providers, the shared ad container,
 * app variants, a Context and the language helper. The method keeps no state, and its only
 * addition is the null check on the module's result.
 */
package com.evtedor.livescores.di;

import admost.sdk.base.AdMostConfiguration;

import android.content.Context;

import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.ads.admost.AdmostKeyProvider;
import com.evtedor.livescores.ads.dfp.AppSharedAdContainer;
import com.evtedor.livescores.ads.overlay.OverlayInterstitialProvider;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.utils.CurrentTimeProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvidesInterstitialOverlay$app_matchendirectProductionReleaseFactory implements Provider {
  /**
   * The admostConfigProvider parameter is typed AdmostConfigProvider<AdMostConfiguration>, which
   * ties this binding to the AdMost SDK's configuration class. Callers must supply exactly that
   * parameterisation.
   */
  public static OverlayInterstitialProvider providesInterstitialOverlay$app_matchendirectProductionRelease(
      AdsModule instance, DataManager dataManagerProvider, ConfigHelper configHelperProvider,
      ExceptionLogger exceptionLoggerProvider, CurrentTimeProvider currentTimeProvider,
      AnalyticsLogger analyticsLoggerProvider,
      AdmostConfigProvider<AdMostConfiguration> admostConfigProvider,
      EventsAnalyticsLogger eventsAnalyticsLoggerProvider, AdjustSender adjustSenderProvider,
      AdmostKeyProvider admostKeyProviderProvider, AppSharedAdContainer appSharedAdContainerProvider,
      AppVariants appVariantsProvider, Context contextProvider, LanguageHelper languageHelperProvider) {
    // Arguments pass through in the order they are declared. The arguments themselves are not
    // null-checked here, but a null returned by the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesInterstitialOverlay$app_matchendirectProductionRelease(dataManagerProvider, configHelperProvider, exceptionLoggerProvider, currentTimeProvider, analyticsLoggerProvider, admostConfigProvider, eventsAnalyticsLoggerProvider, adjustSenderProvider, admostKeyProviderProvider, appSharedAdContainerProvider, appVariantsProvider, contextProvider, languageHelperProvider));
  }
}
