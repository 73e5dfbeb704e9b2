package com.evtedor.livescores.di.team;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamMatchesMappingFactory implements Provider<String> {
  /**
   * Requires a non-null module instance. A null matches mapping string is rejected with
   * NullPointerException at provision time.
   */
  public static String provideTeamMatchesMapping(TeamPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamMatchesMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return provideTeamMatchesMapping(null,null,null);
  }
}
