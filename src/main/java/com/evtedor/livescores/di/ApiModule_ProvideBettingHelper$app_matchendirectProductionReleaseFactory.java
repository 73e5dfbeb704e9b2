/*
 * Returns the BettingHelper that ApiModule builds from a BettingManager. The static method holds
 * no state, caches nothing, and throws NullPointerException if the module returns null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.betting.BettingManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideBettingHelper$app_matchendirectProductionReleaseFactory implements Provider {
  public static BettingHelper provideBettingHelper$app_matchendirectProductionRelease(
      ApiModule instance, BettingManager bettingManagerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBettingHelper$app_matchendirectProductionRelease(bettingManagerProvider));
  }
}
