/*
 * Supplies the String that TeamPageCommonModule.provideTeamSociosMapping builds from Android
 * Resources and a LanguageHelper. get() resolves both stored providers and passes their values,
 * with the module, to the static method, which calls the module and applies Dagger's not-null
 * check.
 */
package com.evtedor.livescores.di.team;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamSociosMappingFactory implements Provider<String> {
  private final TeamPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public TeamPageCommonModule_ProvideTeamSociosMappingFactory(TeamPageCommonModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String provideTeamSociosMapping(TeamPageCommonModule instance, Resources resources,
      LanguageHelper languageHelper) {
    // A null String from the module method throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamSociosMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // Both providers are consulted on every call; no String is cached.
    return provideTeamSociosMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
