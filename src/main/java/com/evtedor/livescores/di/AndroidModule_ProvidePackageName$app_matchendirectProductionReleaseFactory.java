/*
 * Returns AndroidModule's package name String, from a method that takes no arguments. A null
 * result throws NullPointerException.
 */
package com.evtedor.livescores.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidePackageName$app_matchendirectProductionReleaseFactory implements Provider {
  public static String providePackageName$app_matchendirectProductionRelease(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePackageName$app_matchendirectProductionRelease());
  }
}
