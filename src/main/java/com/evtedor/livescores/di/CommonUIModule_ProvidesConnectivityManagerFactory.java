/*
 * Gets a ConnectivityManager from CommonUIModule given a Context and null-checks it. It produces
 * the same type that the ConnectionApi factory takes as input.
 */
package com.evtedor.livescores.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesConnectivityManagerFactory implements Provider {
  public static ConnectivityManager providesConnectivityManager(
      CommonUIModule module, Context context) {
    // Null raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(module.providesConnectivityManager(context));
  }
}
