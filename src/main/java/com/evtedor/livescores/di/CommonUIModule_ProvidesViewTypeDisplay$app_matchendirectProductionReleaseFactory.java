/*
 * Assembles a ViewTypeDisplay from a Context, SharedPreferences and the language and locale
 * helpers by delegating to CommonUIModule.
 */
package com.evtedor.livescores.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesViewTypeDisplay$app_matchendirectProductionReleaseFactory implements Provider {
  public static ViewTypeDisplay providesViewTypeDisplay$app_matchendirectProductionRelease(
      CommonUIModule module, Context context, SharedPreferences preferences, LanguageHelper languageHelper, LocaleHelper localeHelper) {
    // Parameters reach the module in arrival order: context, preferences, languageHelper,
    // localeHelper. A null ViewTypeDisplay is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesViewTypeDisplay$app_matchendirectProductionRelease(context, preferences, languageHelper, localeHelper));
  }
}
