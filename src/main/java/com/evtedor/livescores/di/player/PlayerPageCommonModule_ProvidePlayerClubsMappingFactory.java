package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPageCommonModule_ProvidePlayerClubsMappingFactory implements Provider<String> {
  /**
   * Calls through the module instance, which must be non-null. A null clubs mapping result throws
   * NullPointerException.
   */
  public static String providePlayerClubsMapping(PlayerPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerClubsMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return providePlayerClubsMapping(null,null,null);
  }
}
