/*
 * Supplies the String returned by VolleyballPlayerPageCommonModule.provideProfilePlayerMapping for
 * Android Resources and a LanguageHelper; no state is stored.
 */
package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VolleyballPlayerPageCommonModule_ProvideProfilePlayerMappingFactory implements Provider<String> {
  public static String provideProfilePlayerMapping(VolleyballPlayerPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // The supplied module instance builds the String; a null return throws NullPointerException
    // from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideProfilePlayerMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return provideProfilePlayerMapping(null,null,null);
  }
}
