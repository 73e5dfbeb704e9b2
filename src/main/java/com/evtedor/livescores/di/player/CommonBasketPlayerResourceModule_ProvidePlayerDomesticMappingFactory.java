package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonBasketPlayerResourceModule_ProvidePlayerDomesticMappingFactory implements Provider<String> {
  /**
   * The module instance must be non-null because the method is called on it. A null mapping string
   * throws NullPointerException.
   */
  public static String providePlayerDomesticMapping(CommonBasketPlayerResourceModule instance,
      Resources resources, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerDomesticMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return providePlayerDomesticMapping(null,null,null);
  }
}
