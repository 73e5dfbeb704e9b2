/*
 * Supplies a FavoritesListPresenter from CommonUIModule with no dependencies beyond the module
 * itself.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.settings.favorite.FavoritesListPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideFavoritesListPresenter$app_matchendirectProductionReleaseFactory implements Provider<FavoritesListPresenter> {
  private final CommonUIModule module;

  public CommonUIModule_ProvideFavoritesListPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module) {
      this.module = module;
  }

  @Override
  public FavoritesListPresenter get() {
      // Every call invokes the module method again; no instance is cached here.
      return provideFavoritesListPresenter$app_matchendirectProductionRelease(module);
    }

  public static FavoritesListPresenter provideFavoritesListPresenter$app_matchendirectProductionRelease(CommonUIModule module) {
      // A null presenter from the module throws NullPointerException rather than being injected.
      return Preconditions.checkNotNullFromProvides(module.provideFavoritesListPresenter$app_matchendirectProductionRelease());
  }
}
