/*
 * Builds the FragmentTabView by passing a Context, a ViewTypeDisplay and a LanguageHelper straight
 * to CommonUIModule.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.shared.FragmentTabView;
import com.evtedor.livescores.presentation.ui.shared.ViewTypeDisplay;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesFragmentTabView$app_matchendirectProductionReleaseFactory implements Provider {
  public static FragmentTabView providesFragmentTabView$app_matchendirectProductionRelease(
      CommonUIModule module, Context context, ViewTypeDisplay viewTypeDisplay, LanguageHelper languageHelper) {
    // Arguments go through in the order they arrive, and a null result from the module throws
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.providesFragmentTabView$app_matchendirectProductionRelease(context, viewTypeDisplay, languageHelper));
  }
}
