/*
 * Exposes a MatchSummaryPresenter by giving MeDUIModule a concrete SonuclarMatchSummaryPresenter
 * and returning whatever the module provides for the MatchSummaryPresenter type.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryPresenter;
import com.evtedor.livescores.presentation.ui.football.match.summary.SonuclarMatchSummaryPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeDUIModule_ProvidesMatchSummaryPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static MatchSummaryPresenter providesMatchSummaryPresenter$app_matchendirectProductionRelease(
      MeDUIModule module, SonuclarMatchSummaryPresenter sonuclarMatchSummaryPresenter) {
    // A null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesMatchSummaryPresenter$app_matchendirectProductionRelease(sonuclarMatchSummaryPresenter));
  }
}
