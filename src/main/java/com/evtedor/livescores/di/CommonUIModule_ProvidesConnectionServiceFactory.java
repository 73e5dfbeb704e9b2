/*
 * Turns an Android ConnectivityManager into a ConnectionApi by calling CommonUIModule, refusing a
 * null result.
 */
package com.evtedor.livescores.di;

import android.net.ConnectivityManager;

import com.evtedor.livescores.network.ConnectionApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidesConnectionServiceFactory implements Provider {
  public static ConnectionApi providesConnectionService(
      CommonUIModule module, ConnectivityManager connectivityManager) {
    // A null ConnectionApi from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesConnectionService(connectivityManager));
  }
}
