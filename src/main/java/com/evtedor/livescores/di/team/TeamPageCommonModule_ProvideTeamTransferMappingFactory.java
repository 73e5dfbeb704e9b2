/*
 * Supplies the String returned by TeamPageCommonModule.provideTeamTransferMapping for Android
 * Resources and a LanguageHelper. get() resolves both stored providers and passes their values,
 * with the module, to the static method, which calls the module and applies Dagger's not-null
 * check.
 */
package com.evtedor.livescores.di.team;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamTransferMappingFactory implements Provider<String> {
  private final TeamPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public TeamPageCommonModule_ProvideTeamTransferMappingFactory(TeamPageCommonModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String provideTeamTransferMapping(TeamPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // injected String is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamTransferMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // Both providers are consulted on every call; nothing is cached.
    return provideTeamTransferMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
