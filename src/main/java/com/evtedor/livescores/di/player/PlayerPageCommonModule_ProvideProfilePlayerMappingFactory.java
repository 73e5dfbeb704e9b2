/*
 * Supplies the String produced by PlayerPageCommonModule.provideProfilePlayerMapping from Android
 * Resources and a LanguageHelper. get() resolves the two stored providers and passes their values,
 * with the stored module, to the static method, which calls the module and applies Dagger's
 * not-null check to the returned String.
 */
package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPageCommonModule_ProvideProfilePlayerMappingFactory implements Provider<String> {
  private final PlayerPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public PlayerPageCommonModule_ProvideProfilePlayerMappingFactory(PlayerPageCommonModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String provideProfilePlayerMapping(PlayerPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // A null String from the module method throws NullPointerException here instead of reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePlayerMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // Both providers are resolved again on each call, Resources before LanguageHelper.
    return provideProfilePlayerMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
