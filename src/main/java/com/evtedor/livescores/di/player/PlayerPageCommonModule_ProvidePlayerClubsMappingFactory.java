/*
 * Supplies the String built by PlayerPageCommonModule.providePlayerClubsMapping from Android
 * Resources and a LanguageHelper. The constructor keeps the module and one provider per input;
 * get() resolves both and delegates to the static method, which calls the module and applies
 * Dagger's not-null check to the String.
 */
package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPageCommonModule_ProvidePlayerClubsMappingFactory implements Provider<String> {
  private final PlayerPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public PlayerPageCommonModule_ProvidePlayerClubsMappingFactory(PlayerPageCommonModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String providePlayerClubsMapping(PlayerPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers receive a non-null String.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerClubsMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // Nothing is cached; every get() repeats both provider lookups and the module call.
    return providePlayerClubsMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
