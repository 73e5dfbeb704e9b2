/*
 * Supplies the String that PlayerPageCommonModule.provideCommonPlayerNewsMapping builds from
 * Android Resources and a LanguageHelper. The constructor stores the module and both providers;
 * get() resolves the providers and passes their values, with the module, to the static method,
 * which calls the module and applies Dagger's not-null check.
 */
package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPageCommonModule_ProvideCommonPlayerNewsMappingFactory implements Provider<String> {
  private final PlayerPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public PlayerPageCommonModule_ProvideCommonPlayerNewsMappingFactory(PlayerPageCommonModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String provideCommonPlayerNewsMapping(PlayerPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // A null String return from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonPlayerNewsMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // The providers are consulted on every get(); no String is cached here.
    return provideCommonPlayerNewsMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
