/*
 * Builds SplashAdsActivity's five injected fields from javax.inject Providers. The constructor
 * only stores the providers. injectMembers then calls get() on each of them and hands the result
 * to a static setter that assigns the matching field. Whether get() returns a shared or a fresh
 * object depends on how each binding is scoped, not on this class.
 */
package com.evtedor.livescores.presentation.views.activities;

import admost.sdk.base.AdMostConfiguration;

import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider;
import com.evtedor.livescores.ads.admost.AdmostKeyProvider;
import com.evtedor.livescores.ads.admost.AdmostProvider;
import com.evtedor.livescores.presentation.ui.splash.InterstitialHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Instances are meant to be reused: every injectMembers call reads from the same five stored
 * providers.
 */
public final class SplashAdsActivity_MembersInjector implements MembersInjector<SplashAdsActivity> {
  /**
   * Each field holds a provider, not the dependency, so nothing is created until injectMembers
   * runs.
   */
  private final Provider<AdmostProvider> admostProviderProvider;

  private final Provider<AdmostKeyProvider> admostKeyProviderProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<AdmostConfigProvider<AdMostConfiguration>> admostConfigProviderProvider;

  private final Provider<InterstitialHelper> interstitialHelperProvider;

  public SplashAdsActivity_MembersInjector(Provider<AdmostProvider> admostProviderProvider,
      Provider<AdmostKeyProvider> admostKeyProviderProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<AdmostConfigProvider<AdMostConfiguration>> admostConfigProviderProvider,
      Provider<InterstitialHelper> interstitialHelperProvider) {
    this.admostProviderProvider = admostProviderProvider;
    this.admostKeyProviderProvider = admostKeyProviderProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.admostConfigProviderProvider = admostConfigProviderProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
  }

  @Override
  public void injectMembers(SplashAdsActivity instance) {
    // The setters run in a fixed order, and the config provider is set before the interstitial
    // helper. Every field is assigned before injectMembers returns.
    injectAdmostProvider(instance, admostProviderProvider.get());
    injectAdmostKeyProvider(instance, admostKeyProviderProvider.get());
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
    injectAdmostConfigProvider(instance, admostConfigProviderProvider.get());
    injectInterstitialHelper(instance, interstitialHelperProvider.get());
  }

  /**
   * The static setters can also be called directly to fill a single field without going through
   * the providers.
   */
  public static void injectAdmostProvider(SplashAdsActivity instance,
      AdmostProvider admostProvider) {
    instance.admostProvider = admostProvider;
  }

  public static void injectAdmostKeyProvider(SplashAdsActivity instance,
      AdmostKeyProvider admostKeyProvider) {
    instance.admostKeyProvider = admostKeyProvider;
  }

  public static void injectExceptionLogger(SplashAdsActivity instance,
      ExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  public static void injectInterstitialHelper(SplashAdsActivity instance,
      InterstitialHelper interstitialHelper) {
    instance.interstitialHelper = interstitialHelper;
  }

  public static void injectAdmostConfigProvider(SplashAdsActivity instance,
      AdmostConfigProvider<AdMostConfiguration> admostConfigProvider) {
    instance.admostConfigProvider = admostConfigProvider;
  }
}
