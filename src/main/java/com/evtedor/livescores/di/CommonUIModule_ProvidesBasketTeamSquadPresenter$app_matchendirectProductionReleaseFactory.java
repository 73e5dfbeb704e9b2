/*
 * Provides the basketball team squad presenter, built by CommonUIModule from a Context alone, and
 * rejects a null result.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.presentation.ui.basketball.team.squad.BasketTeamSquadPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesBasketTeamSquadPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static BasketTeamSquadPresenter providesBasketTeamSquadPresenter$app_matchendirectProductionRelease(
      CommonUIModule module, Context context) {
    // The Context is passed through as received, and a null presenter makes the check throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesBasketTeamSquadPresenter$app_matchendirectProductionRelease(context));
  }
}
