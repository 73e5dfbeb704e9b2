package com.evtedor.livescores.di.team;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamSquadMappingFactory implements Provider<String> {
  /**
   * Calls through the module instance, which must be non-null. A null squad mapping string throws
   * NullPointerException.
   */
  public static String provideTeamSquadMapping(TeamPageCommonModule instance, Resources resources,
      LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamSquadMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return provideTeamSquadMapping(null,null,null);
  }
}
