/*
 * Supplies a FavOddSharedPrefManager that CommonUIModule builds from a FavOddSharedPrefProvider
 * and a Gson instance, both resolved on each get().
 */
package com.evtedor.livescores.di;

import com.google.gson.Gson;
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager;
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideFavOddSharedPrefManagerFactory implements Provider<FavOddSharedPrefManager> {
  private final CommonUIModule module;
  /**
   * This is a Provider of FavOddSharedPrefProvider; the field name omits the outer Provider.
   * favOddSharedPrefProvider.get() returns the FavOddSharedPrefProvider itself.
   */
  private final Provider<FavOddSharedPrefProvider> favOddSharedPrefProvider;
  private final Provider<Gson> gsonProvider;

  public CommonUIModule_ProvideFavOddSharedPrefManagerFactory(CommonUIModule module,
          Provider<FavOddSharedPrefProvider> favOddSharedPrefProvider, Provider<Gson> gsonProvider) {
      this.module = module;
      this.favOddSharedPrefProvider = favOddSharedPrefProvider;
      this.gsonProvider = gsonProvider;
  }

  @Override
  public FavOddSharedPrefManager get() {
      // The Gson instance is whatever the graph binds for Gson, and it is resolved after the
      // shared-preference provider.
      return provideFavOddSharedPrefManager(module, favOddSharedPrefProvider.get(), gsonProvider.get());
    }

  public static FavOddSharedPrefManager provideFavOddSharedPrefManager(CommonUIModule module,
          FavOddSharedPrefProvider sharedPrefProvider, Gson gson) {
      // A null from the module becomes NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideFavOddSharedPrefManager(sharedPrefProvider, gson));
  }
}
