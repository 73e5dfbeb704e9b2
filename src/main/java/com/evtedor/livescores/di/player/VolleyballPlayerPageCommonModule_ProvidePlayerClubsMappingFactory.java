/*
 * Supplies the String returned by VolleyballPlayerPageCommonModule.providePlayerClubsMapping for
 * Android Resources and a LanguageHelper; the class keeps no fields.
 */
package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VolleyballPlayerPageCommonModule_ProvidePlayerClubsMappingFactory implements Provider<String> {
  public static String providePlayerClubsMapping(VolleyballPlayerPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // Invokes the method on the supplied module instance; if it returns null, Dagger's check
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerClubsMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return providePlayerClubsMapping(null,null,null);
  }
}
