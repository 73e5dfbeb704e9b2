package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerPageCommonModule_ProvideProfileReportMappingFactory implements Provider<String> {
  /**
   * Delegates to the module instance, which must be non-null. A null report mapping string throws
   * NullPointerException rather than propagating.
   */
  public static String provideProfileReportMapping(PlayerPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileReportMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return provideProfileReportMapping(null,null,null);
  }
}
