package com.evtedor.livescores.presentation.views.activities;

import admost.sdk.base.AdMostConfiguration;

import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider;
import com.evtedor.livescores.ads.admost.AdmostKeyProvider;
import com.evtedor.livescores.ads.admost.AdmostProvider;
import com.evtedor.livescores.presentation.ui.splash.InterstitialHelper;

import dagger.MembersInjector;

public final class SplashAdsActivity_MembersInjector implements MembersInjector<SplashAdsActivity> {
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
