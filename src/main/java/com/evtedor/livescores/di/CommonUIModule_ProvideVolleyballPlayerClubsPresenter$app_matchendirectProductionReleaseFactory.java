/*
 * Returns the volleyball player clubs presenter that CommonUIModule builds from a Context and a
 * language helper, the same two inputs the player career factory takes.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.volleyball.player.clubs.VolleyballPlayerClubsPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyballPlayerClubsPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static VolleyballPlayerClubsPresenter provideVolleyballPlayerClubsPresenter$app_matchendirectProductionRelease(
      CommonUIModule module, Context context, LanguageHelper languageHelper) {
    // A null presenter from the module makes the check throw a NullPointerException rather than
    // returning null to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballPlayerClubsPresenter$app_matchendirectProductionRelease(context, languageHelper));
  }
}
