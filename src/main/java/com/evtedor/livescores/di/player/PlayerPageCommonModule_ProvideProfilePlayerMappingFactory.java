package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPageCommonModule_ProvideProfilePlayerMappingFactory implements Provider<String> {
  /**
   * Requires a non-null module instance. checkNotNullFromProvides fails with NullPointerException
   * if the profile mapping comes back null.
   */
  public static String provideProfilePlayerMapping(PlayerPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePlayerMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return provideProfilePlayerMapping(null,null,null);
  }
}
