package com.evtedor.livescores.di.team;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamSociosMappingFactory implements Provider<String> {
  /**
   * Delegates to the non-null module instance. checkNotNullFromProvides turns a null socios
   * mapping into NullPointerException.
   */
  public static String provideTeamSociosMapping(TeamPageCommonModule instance, Resources resources,
      LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamSociosMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return provideTeamSociosMapping(null,null,null);
  }
}
