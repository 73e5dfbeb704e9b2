/*
 * Supplies the String built by CommonBasketPlayerResourceModule.providePlayerDomesticMapping from
 * Android Resources and a LanguageHelper. The constructor keeps the module plus one provider for
 * each input; get() resolves them and delegates to the static method, which calls the module and
 * rejects a null String through Dagger's not-null check.
 */
package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonBasketPlayerResourceModule_ProvidePlayerDomesticMappingFactory implements Provider<String> {
  private final CommonBasketPlayerResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonBasketPlayerResourceModule_ProvidePlayerDomesticMappingFactory(CommonBasketPlayerResourceModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String providePlayerDomesticMapping(CommonBasketPlayerResourceModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // injected Strings are non-null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerDomesticMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // No caching: each get() resolves both providers and calls the module again.
    return providePlayerDomesticMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
