/*
 * Supplies the volleyball match commentaries presenter, which CommonUIModule constructs from
 * config, betting, AdMost config, data manager and list MPU item manager dependencies. This class
 * adds only a null check on the returned presenter.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.ads.config.AdMostConfig;
import com.evtedor.livescores.ads.mpu.ListMpuItemManager;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.presentation.ui.volleyball.match.commentaries.VolleyballMatchCommentariesPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVolleyballMatchCommentariesPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  public static VolleyballMatchCommentariesPresenter provideVolleyballMatchCommentariesPresenter$app_matchendirectProductionRelease(
      CommonUIModule module, ConfigHelper configHelper, BettingHelper bettingHelper,
      AdMostConfig adMostConfig, DataManager dataManager,
      ListMpuItemManager listMpuItemManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideVolleyballMatchCommentariesPresenter$app_matchendirectProductionRelease(configHelper, bettingHelper, adMostConfig, dataManager, listMpuItemManager));
  }
}
