/*
 * Supplies the String returned by TeamPageCommonModule.provideTeamSquadMapping for Android
 * Resources and a LanguageHelper. get() resolves the two stored providers and delegates, with the
 * stored module, to the static method, which calls the module and applies Dagger's not-null check.
 */
package com.evtedor.livescores.di.team;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamSquadMappingFactory implements Provider<String> {
  private final TeamPageCommonModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  public TeamPageCommonModule_ProvideTeamSquadMappingFactory(TeamPageCommonModule module,
      Provider<Resources> resourcesProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  public static String provideTeamSquadMapping(TeamPageCommonModule instance, Resources resources,
      LanguageHelper languageHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so the
    // injected String is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamSquadMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    // Every call repeats both provider lookups and the module call.
    return provideTeamSquadMapping(this.module, this.resourcesProvider.get(), this.languageHelperProvider.get());
  }
}
