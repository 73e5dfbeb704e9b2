/*
 * Sets the dependency fields of a DeepLinkingActivity for Dagger. The constructor stores five
 * javax.inject.Provider objects. injectMembers asks each of them for a value and hands that value
 * to a matching static setter, which writes the activity's field. The setters are public and
 * static, so other code can set one field without building a full injector.
 */
package com.evtedor.livescores.deeplinking;

import com.evtedor.android.model.Scheme;
import com.evtedor.components.content.Provider;
import com.evtedor.livescores.ads.overlay.OverlayInterstitialProvider;
import com.evtedor.livescores.deeplinking.handler.DeeplinkingHandlerFactory;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} for {@link DeepLinkingActivity}.
 */
public final class DeepLinkingActivity_MembersInjector implements MembersInjector<DeepLinkingActivity> {
  /**
   * Each field is a javax.inject.Provider that is queried once per injectMembers call. This one
   * yields a com.evtedor.components.content.Provider<Scheme>, so the activity receives a provider
   * object rather than a Scheme, and the two Provider types must not be mixed up.
   */
  private final javax.inject.Provider<Provider<Scheme>> schemeProviderProvider;

  private final javax.inject.Provider<DeeplinkingHandlerFactory> deeplinkingHandlerFactoryProvider;

  private final javax.inject.Provider<OverlayInterstitialProvider> overlayInterstitialProviderProvider;

  private final javax.inject.Provider<ConfigHelper> configHelperProvider;

  private final javax.inject.Provider<LanguageHelper> languageHelperProvider;

  public DeepLinkingActivity_MembersInjector(
      javax.inject.Provider<Provider<Scheme>> schemeProviderProvider,
      javax.inject.Provider<DeeplinkingHandlerFactory> deeplinkingHandlerFactoryProvider,
      javax.inject.Provider<OverlayInterstitialProvider> overlayInterstitialProviderProvider,
      javax.inject.Provider<ConfigHelper> configHelperProvider,
      javax.inject.Provider<LanguageHelper> languageHelperProvider) {
    this.schemeProviderProvider = schemeProviderProvider;
    this.deeplinkingHandlerFactoryProvider = deeplinkingHandlerFactoryProvider;
    this.overlayInterstitialProviderProvider = overlayInterstitialProviderProvider;
    this.configHelperProvider = configHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public void injectMembers(DeepLinkingActivity instance) {
    injectSchemeProvider(instance, schemeProviderProvider.get());
    injectDeeplinkingHandlerFactory(instance, deeplinkingHandlerFactoryProvider.get());
    injectOverlayInterstitialProvider(instance, overlayInterstitialProviderProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  /**
   * Each static setter writes one package-visible field on the given DeepLinkingActivity directly
   * and does no null check, so a null argument is stored as is.
   */
  public static void injectSchemeProvider(DeepLinkingActivity instance,
      Provider<Scheme> schemeProvider) {
    instance.schemeProvider = schemeProvider;
  }

  public static void injectDeeplinkingHandlerFactory(DeepLinkingActivity instance,
      DeeplinkingHandlerFactory deeplinkingHandlerFactory) {
    instance.deeplinkingHandlerFactory = deeplinkingHandlerFactory;
  }

  public static void injectOverlayInterstitialProvider(DeepLinkingActivity instance,
      OverlayInterstitialProvider overlayInterstitialProvider) {
    instance.overlayInterstitialProvider = overlayInterstitialProvider;
  }

  public static void injectConfigHelper(DeepLinkingActivity instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectLanguageHelper(DeepLinkingActivity instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
