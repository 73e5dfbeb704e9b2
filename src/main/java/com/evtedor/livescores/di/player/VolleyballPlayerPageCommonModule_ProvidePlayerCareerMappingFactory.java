/*
 * Supplies the String returned by VolleyballPlayerPageCommonModule.providePlayerCareerMapping for
 * Android Resources and a LanguageHelper; the class holds no fields.
 */
package com.evtedor.livescores.di.player;

import android.content.res.Resources;

import com.evtedor.livescores.preferences.language.LanguageHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VolleyballPlayerPageCommonModule_ProvidePlayerCareerMappingFactory implements Provider<String> {
  public static String providePlayerCareerMapping(VolleyballPlayerPageCommonModule instance,
      Resources resources, LanguageHelper languageHelper) {
    // Calls the instance method on the given module; a null String result throws
    // NullPointerException from Dagger's check.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerCareerMapping(resources, languageHelper));
  }

  @Override
  public String get() {
    return providePlayerCareerMapping(null,null,null);
  }
}
