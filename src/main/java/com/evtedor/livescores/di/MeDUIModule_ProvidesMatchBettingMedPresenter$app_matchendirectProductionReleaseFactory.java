/*
 * Creates the MatchBettingMedPresenter by handing MeDUIModule a MatchBettingMedMapper, a
 * BettingHelper and a DataManager.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.presentation.ui.football.betting.MatchBettingMedMapper;
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeDUIModule_ProvidesMatchBettingMedPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static MatchBettingMedPresenter providesMatchBettingMedPresenter$app_matchendirectProductionRelease(
      MeDUIModule module, MatchBettingMedMapper mapper, BettingHelper bettingHelper, DataManager dataManager) {
    // The three inputs keep their order when forwarded, and because each has a distinct type, a
    // misplaced argument fails to compile. A null presenter from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesMatchBettingMedPresenter$app_matchendirectProductionRelease(mapper, bettingHelper, dataManager));
  }
}
