/*
 * Hands out the VolleyballTeamSquadPresenter that CommonUIModule creates with no arguments.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.volleyball.lineup.VolleyballTeamSquadPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesVolleyballTeamSquadPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static VolleyballTeamSquadPresenter providesVolleyballTeamSquadPresenter$app_matchendirectProductionRelease(
      CommonUIModule module) {
    // checkNotNullFromProvides passes a non-null presenter through as is and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(module.providesVolleyballTeamSquadPresenter$app_matchendirectProductionRelease());
  }
}
