package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPageCommonModule_ProvideCommonPlayerNewsMappingFactory implements Provider<String> {
  /**
   * Requires a non-null module instance to call through. A null news mapping string is rejected
   * with NullPointerException, never injected.
   */
  public static String provideCommonPlayerNewsMapping(PlayerPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonPlayerNewsMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return provideCommonPlayerNewsMapping(null,null,null);
  }
}
