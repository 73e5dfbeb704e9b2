/*
 * Builds a FavOddSharedPrefMedManager on demand. The constructor only stores the module and two
 * Providers. Each get() call resolves a FavOddSharedPrefMedProvider and a Gson from those
 * Providers before asking the module for the manager.
 */
package com.evtedor.livescores.di;

import com.google.gson.Gson;
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddSharedPrefMedManager;
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddSharedPrefMedProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeDUIModule_ProvideFavOddSharedPrefMedManagerFactory implements Provider {
  private final MeDUIModule module;

  /**
   * This is queried afresh on every get(); whether that yields a new object depends on the
   * Provider supplied.
   */
  private final Provider<FavOddSharedPrefMedProvider> sharedPrefMedProviderProvider;

  private final Provider<Gson> gsonProvider;

  public MeDUIModule_ProvideFavOddSharedPrefMedManagerFactory(MeDUIModule module,
      Provider<FavOddSharedPrefMedProvider> sharedPrefMedProviderProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPrefMedProviderProvider = sharedPrefMedProviderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FavOddSharedPrefMedManager get() {
    return provideFavOddSharedPrefMedManager(module, sharedPrefMedProviderProvider.get(), gsonProvider.get());
  }

  public static FavOddSharedPrefMedManager provideFavOddSharedPrefMedManager(
      MeDUIModule module,
      FavOddSharedPrefMedProvider sharedPrefMedProvider, Gson gson) {
    // A null manager from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideFavOddSharedPrefMedManager(sharedPrefMedProvider, gson));
  }
}
