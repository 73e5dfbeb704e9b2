/*
 * Supplies the String that CommonBasketPlayerResourceModule.providePlayerCareerMapping builds from
 * Android Resources and a LanguageHelper. The constructor stores the module and two providers;
 * get() resolves both providers and passes their values, with the module, to the static method,
 * which calls the module and applies Dagger's not-null check.
 */
package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonBasketPlayerResourceModule_ProvidePlayerCareerMappingFactory implements Provider<String> {
  private final CommonBasketPlayerResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonBasketPlayerResourceModule_ProvidePlayerCareerMappingFactory(CommonBasketPlayerResourceModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String providePlayerCareerMapping(CommonBasketPlayerResourceModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // A null String from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerCareerMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // Both providers are asked again on every get(); this class keeps no cached String.
    return providePlayerCareerMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
