/*
 * Produces the String returned by CommonBasketMatchResourceModule.provideBasketMatchBettingMapping
 * for a Resources, a LocaleHelper and a LanguageHelper. Each of the three comes from its own
 * Provider stored at construction; get() fetches them and passes them with the module to the
 * static method, the only place the module is called and its result checked for null.
 */
package com.evtedor.livescores.di.match.basket;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonBasketMatchResourceModule_ProvideBasketMatchBettingMappingFactory
    implements Provider {
  private final CommonBasketMatchResourceModule module;
  private final Provider<Resources> resourcesProvider;
  private final Provider<LocaleHelper> localeHelperProvider;
  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonBasketMatchResourceModule_ProvideBasketMatchBettingMappingFactory(
      CommonBasketMatchResourceModule module,
      Provider<Resources> resourcesProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * Arguments are fetched left to right, Resources then LocaleHelper then LanguageHelper, again on
   * each call with nothing cached.
   */
  @Override
  public String get() {
    return provideBasketMatchBettingMapping(
        module,
        resourcesProvider.get(),
        localeHelperProvider.get(),
        languageHelperProvider.get());
  }

  public static String provideBasketMatchBettingMapping(
      CommonBasketMatchResourceModule instance,
      Resources resources,
      LocaleHelper localeHelper,
      LanguageHelper languageHelper) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBasketMatchBettingMapping(resources, localeHelper, languageHelper));
  }
}
