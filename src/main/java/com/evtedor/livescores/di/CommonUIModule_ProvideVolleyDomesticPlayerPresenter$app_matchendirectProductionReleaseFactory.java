/*
 * Returns the volleyball player career presenter that CommonUIModule builds from a Context and a
 * language helper, failing fast if the module yields null.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.volleyball.player.career.VolleyballPlayerCareerPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyDomesticPlayerPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static VolleyballPlayerCareerPresenter provideVolleyDomesticPlayerPresenter$app_matchendirectProductionRelease(
      CommonUIModule module, Context context, LanguageHelper languageHelper) {
    // A null module throws on the call itself, and a null presenter throws inside the check.
    return Preconditions.checkNotNullFromProvides(module.provideVolleyDomesticPlayerPresenter$app_matchendirectProductionRelease(context, languageHelper));
  }
}
