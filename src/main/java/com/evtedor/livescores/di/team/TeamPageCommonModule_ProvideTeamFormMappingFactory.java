/*
 * Supplies the String that TeamPageCommonModule.provideTeamFormMapping builds from Android
 * Resources and a LanguageHelper. get() resolves both stored providers and passes their values,
 * with the stored module, to the static method, which calls the module and applies Dagger's
 * not-null check.
 */
package com.evtedor.livescores.di.team;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamFormMappingFactory implements Provider<String> {
  private final TeamPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public TeamPageCommonModule_ProvideTeamFormMappingFactory(TeamPageCommonModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String provideTeamFormMapping(TeamPageCommonModule instance, Resources resources,
      LanguageHelper languageHelper) {
    // A null String from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamFormMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // Both providers are resolved again on every call; nothing is cached.
    return provideTeamFormMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
