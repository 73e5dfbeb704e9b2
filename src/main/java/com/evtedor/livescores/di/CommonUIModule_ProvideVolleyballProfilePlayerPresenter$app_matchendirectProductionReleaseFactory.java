/*
 * Returns the volleyball profile player presenter from CommonUIModule, which needs no other
 * dependencies for it, so the module itself is the only argument.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.volleyball.player.profile.VolleyballProfilePlayerPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyballProfilePlayerPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static VolleyballProfilePlayerPresenter provideVolleyballProfilePlayerPresenter$app_matchendirectProductionRelease(
      CommonUIModule module) {
    // A null result throws a NullPointerException from the check instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballProfilePlayerPresenter$app_matchendirectProductionRelease());
  }
}
