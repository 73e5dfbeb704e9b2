package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonBasketPlayerResourceModule_ProvidePlayerCareerMappingFactory implements Provider<String> {
  /**
   * Calls the module instance, so instance must be non-null. A null mapping string throws
   * NullPointerException rather than being injected.
   */
  public static String providePlayerCareerMapping(CommonBasketPlayerResourceModule instance,
      Resources resources, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerCareerMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return providePlayerCareerMapping(null,null,null);
  }
}
