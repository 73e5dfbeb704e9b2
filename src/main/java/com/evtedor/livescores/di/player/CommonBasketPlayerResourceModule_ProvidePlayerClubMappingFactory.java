/*
 * Supplies the String returned by CommonBasketPlayerResourceModule.providePlayerClubMapping for
 * Android Resources and a LanguageHelper. get() pulls both values from the stored providers and
 * hands them, with the stored module, to the static method; that method calls the module and
 * passes the result through Dagger's not-null check.
 */
package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonBasketPlayerResourceModule_ProvidePlayerClubMappingFactory implements Provider<String> {
  private final CommonBasketPlayerResourceModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public CommonBasketPlayerResourceModule_ProvidePlayerClubMappingFactory(CommonBasketPlayerResourceModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String providePlayerClubMapping(CommonBasketPlayerResourceModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // The static form lets a caller that already holds Resources and a LanguageHelper skip the
    // providers; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerClubMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // Resources is resolved before LanguageHelper, and both are resolved again on every call.
    return providePlayerClubMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
