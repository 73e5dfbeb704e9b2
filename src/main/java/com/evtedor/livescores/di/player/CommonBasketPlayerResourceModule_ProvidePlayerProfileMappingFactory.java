/*
 * Supplies the String produced by CommonBasketPlayerResourceModule.providePlayerProfileMapping
 * from Android Resources and a LanguageHelper. get() resolves both stored providers and passes
 * their values, with the stored module, to the static method, which calls the module and applies
 * Dagger's not-null check to the returned String.
 */
package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonBasketPlayerResourceModule_ProvidePlayerProfileMappingFactory implements Provider<String> {
  private final CommonBasketPlayerResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonBasketPlayerResourceModule_ProvidePlayerProfileMappingFactory(CommonBasketPlayerResourceModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String providePlayerProfileMapping(CommonBasketPlayerResourceModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // A null String from the module method throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerProfileMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // Every call resolves Resources and then LanguageHelper afresh; nothing is kept between calls.
    return providePlayerProfileMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
