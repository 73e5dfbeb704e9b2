/*
 * Returns the SchedulerProvider from AndroidModule's method, which takes no arguments. A null
 * result is turned into a NullPointerException by checkNotNullFromProvides.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.rx.SchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAppScheduler$app_matchendirectProductionReleaseFactory implements Provider {
  public static SchedulerProvider provideAppScheduler$app_matchendirectProductionRelease(
      AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppScheduler$app_matchendirectProductionRelease());
  }
}
