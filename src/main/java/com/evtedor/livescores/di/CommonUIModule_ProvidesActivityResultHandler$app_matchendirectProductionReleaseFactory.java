/*
 * Hands out the ActivityResultHandler that CommonUIModule creates with no other inputs, after
 * confirming it is not null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.android.fragments.ActivityResultHandler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesActivityResultHandler$app_matchendirectProductionReleaseFactory implements Provider {
  public static ActivityResultHandler providesActivityResultHandler$app_matchendirectProductionRelease(
      CommonUIModule module) {
    // Null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesActivityResultHandler$app_matchendirectProductionRelease());
  }
}
