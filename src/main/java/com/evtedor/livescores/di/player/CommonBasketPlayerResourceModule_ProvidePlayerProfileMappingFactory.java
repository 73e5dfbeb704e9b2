package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonBasketPlayerResourceModule_ProvidePlayerProfileMappingFactory implements Provider<String> {
  /**
   * Delegates to the module instance, which must be non-null. checkNotNullFromProvides rejects a
   * null mapping with NullPointerException.
   */
  public static String providePlayerProfileMapping(CommonBasketPlayerResourceModule instance,
      Resources resources, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerProfileMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return providePlayerProfileMapping(null,null,null);
  }
}
