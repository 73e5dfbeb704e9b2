/*
 * Turns a Context into a RestartIntentFactory via CommonUIModule.
 */
package com.evtedor.livescores.di;

import android.content.Context;

import com.evtedor.livescores.restart.RestartIntentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesRestartIntent$app_matchendirectProductionReleaseFactory implements Provider {
  public static RestartIntentFactory providesRestartIntent$app_matchendirectProductionRelease(
      CommonUIModule module, Context context) {
    // The Context is handed on as given. The module must not return null, or
    // checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesRestartIntent$app_matchendirectProductionRelease(context));
  }
}
