/*
 * Supplies the String that TeamPageCommonModule.provideTeamTablesMapping builds from Android
 * Resources and a LanguageHelper. The constructor keeps the module and both providers; get()
 * resolves them and delegates to the static method, which calls the module and applies Dagger's
 * not-null check.
 */
package com.evtedor.livescores.di.team;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamTablesMappingFactory implements Provider<String> {
  private final TeamPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public TeamPageCommonModule_ProvideTeamTablesMappingFactory(TeamPageCommonModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String provideTeamTablesMapping(TeamPageCommonModule instance, Resources resources,
      LanguageHelper languageHelper) {
    // A null String from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamTablesMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // Both providers are resolved afresh on each call, Resources first.
    return provideTeamTablesMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
