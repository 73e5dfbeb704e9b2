/*
 * Returns the cache directory File that AndroidModule derives from a Context. A null result throws
 * NullPointerException, and the directory's existence is not checked here.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AndroidModule_ProvideCacheDir$app_matchendirectProductionReleaseFactory implements Provider {
  public static File provideCacheDir$app_matchendirectProductionRelease(AndroidModule instance,
      Context contextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDir$app_matchendirectProductionRelease(contextProvider));
  }
}
