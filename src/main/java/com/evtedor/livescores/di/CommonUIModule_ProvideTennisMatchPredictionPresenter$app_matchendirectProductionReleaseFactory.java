/*
 * Builds a TennisMatchPredictionPresenter through CommonUIModule from the data manager, config
 * helper and betting helper, and passes the result on only if it is not null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.presentation.ui.tennis.match.prediction.TennisMatchPredictionPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTennisMatchPredictionPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * The order here (data manager, config, betting) is the order the module method takes them in,
   * so a change there has to be mirrored.
   */
  public static TennisMatchPredictionPresenter provideTennisMatchPredictionPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, DataManager dataManager, ConfigHelper configHelper, BettingHelper bettingHelper)
  {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTennisMatchPredictionPresenter$app_matchendirectProductionRelease(dataManager, configHelper, bettingHelper));
  }
}
