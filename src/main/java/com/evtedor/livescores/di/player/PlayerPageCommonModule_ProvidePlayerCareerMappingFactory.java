package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPageCommonModule_ProvidePlayerCareerMappingFactory implements Provider<String> {
  /**
   * Delegates to the non-null module instance. Consumers may assume a non-null string, since null
   * throws NullPointerException here.
   */
  public static String providePlayerCareerMapping(PlayerPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerCareerMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return providePlayerCareerMapping(null,null,null);
  }
}
