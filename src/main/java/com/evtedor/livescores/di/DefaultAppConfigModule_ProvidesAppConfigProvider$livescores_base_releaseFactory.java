/*
 * Supplies the AppConfigProvider that DefaultAppConfigModule builds from a LanguageHelper and an
 * AppVariants value.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultAppConfigModule_ProvidesAppConfigProvider$livescores_base_releaseFactory implements Provider {
  public static AppConfigProvider providesAppConfigProvider$livescores_base_release(
      DefaultAppConfigModule module, LanguageHelper languageHelper, AppVariants appVariants) {
    // Both inputs are forwarded in the order languageHelper, appVariants. A null provider from the
    // module throws NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(module.providesAppConfigProvider$livescores_base_release(languageHelper, appVariants));
  }
}
