package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonBasketPlayerResourceModule_ProvidePlayerClubMappingFactory implements Provider<String> {
  /**
   * Resolves the club mapping through the module instance, which must be non-null. A null string
   * result throws NullPointerException.
   */
  public static String providePlayerClubMapping(CommonBasketPlayerResourceModule instance,
      Resources resources, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerClubMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return providePlayerClubMapping(null,null,null);
  }
}
