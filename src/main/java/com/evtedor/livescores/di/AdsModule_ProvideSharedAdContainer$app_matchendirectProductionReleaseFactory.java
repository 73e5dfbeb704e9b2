/*
 * Supplies a SharedAdContainer by giving an AppSharedAdContainer to AdsModule and returning the
 * module's result as the SharedAdContainer type.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.ads.dfp.AppSharedAdContainer;
import com.evtedor.livescores.ads.dfp.SharedAdContainer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideSharedAdContainer$app_matchendirectProductionReleaseFactory implements Provider {
  public static SharedAdContainer provideSharedAdContainer$app_matchendirectProductionRelease(
      AdsModule instance, AppSharedAdContainer appSharedAdContainerProvider) {
    // A null from the module throws NullPointerException. Nothing is cached between calls.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedAdContainer$app_matchendirectProductionRelease(appSharedAdContainerProvider));
  }
}
