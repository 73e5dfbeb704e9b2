package com.evtedor.livescores.di.team;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamPageCommonModule_ProvideTeamTransferMappingFactory implements Provider<String> {
  /**
   * Delegates to the non-null module instance. A null transfer mapping string throws
   * NullPointerException at provision time.
   */
  public static String provideTeamTransferMapping(TeamPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamTransferMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return provideTeamTransferMapping(null,null,null);
  }
}
