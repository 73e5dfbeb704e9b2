/*
 * Supplies the String returned by TeamPageCommonModule.provideTeamMatchesMapping for Android
 * Resources and a LanguageHelper. The constructor keeps the module and both providers; get()
 * resolves the providers and delegates to the static method, which calls the module and applies
 * Dagger's not-null check.
 */
package com.evtedor.livescores.di.team;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamMatchesMappingFactory implements Provider<String> {
  private final TeamPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public TeamPageCommonModule_ProvideTeamMatchesMappingFactory(TeamPageCommonModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String provideTeamMatchesMapping(TeamPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers get a non-null String.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamMatchesMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // Each get() resolves Resources, then LanguageHelper, and calls the module again.
    return provideTeamMatchesMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
