/*
 * Returns the device UUID String that AndroidModule builds from a Context. A null result throws
 * NullPointerException, and the string is not otherwise checked.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideDeviceUuid$app_matchendirectProductionReleaseFactory implements Provider {
  public static String provideDeviceUuid$app_matchendirectProductionRelease(AndroidModule instance,
      Context contextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceUuid$app_matchendirectProductionRelease(contextProvider));
  }
}
