/*
 * Supplies the String returned by PlayerPageCommonModule.providePlayerCareerMapping for Android
 * Resources and a LanguageHelper. get() resolves both stored providers and hands their values,
 * with the stored module, to the static method, which calls the module and passes the result
 * through Dagger's not-null check.
 */
package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPageCommonModule_ProvidePlayerCareerMappingFactory implements Provider<String> {
  private final PlayerPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public PlayerPageCommonModule_ProvidePlayerCareerMappingFactory(PlayerPageCommonModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String providePlayerCareerMapping(PlayerPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // Callers holding resolved inputs can use this static form directly; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerCareerMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // Each call resolves both providers again, Resources first.
    return providePlayerCareerMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
