/*
 * Creates the MatchBettingOtherPresenter by giving CommonUIModule a mapper, a BettingHelper and a
 * DataManager.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherMapper;
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesMatchBettingOtherPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static MatchBettingOtherPresenter providesMatchBettingOtherPresenter$app_matchendirectProductionRelease(
      CommonUIModule module, MatchBettingOtherMapper mapper, BettingHelper bettingHelper, DataManager dataManager) {
    // The module call receives exactly the three collaborators passed in, in the same order. If it
    // returns null, checkNotNullFromProvides throws NullPointerException, so the problem shows up
    // at injection time rather than later in the presenter's user.
    return Preconditions.checkNotNullFromProvides(module.providesMatchBettingOtherPresenter$app_matchendirectProductionRelease(mapper, bettingHelper, dataManager));
  }
}
