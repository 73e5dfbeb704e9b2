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
   * Each field is assigned directly from outside the activity, so these fields must stay visible
   * within this package; making one private breaks these static setters.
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

  /**
   * No null check is made here: whatever the caller passes, null included, is stored as is.
   */
  public static void injectConfigHelper(DeepLinkingActivity instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  public static void injectLanguageHelper(DeepLinkingActivity instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }
}
