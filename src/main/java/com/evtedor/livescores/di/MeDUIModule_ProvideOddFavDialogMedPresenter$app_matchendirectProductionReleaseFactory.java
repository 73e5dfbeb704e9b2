/*
 * Creates an OddFavDialogMedPresenter on demand from the module plus four Providers: a market-odd
 * mapper, the shared-preference manager, a manager from the deeplinking package and a cache. The
 * constructor only stores them. Each get() resolves all four and passes them, with the module, to
 * the static method, which asks the module for the presenter.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.deeplinking.NetmeraManager;
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddMedCache;
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddSharedPrefMedManager;
import com.evtedor.livescores.presentation.ui.football.match.oddfav.OddFavDialogMedPresenter;
import com.evtedor.livescores.presentation.ui.football.match.oddfav.mapper.SelectedFavMarketOddMedMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeDUIModule_ProvideOddFavDialogMedPresenter$app_matchendirectProductionReleaseFactory implements Provider {
  private final MeDUIModule module;
  private final Provider<SelectedFavMarketOddMedMapper> selectedFavMarketOddMedMapperProvider;
  private final Provider<FavOddSharedPrefMedManager> favOddSharedPrefMedManagerProvider;
  private final Provider<NetmeraManager> netmeraManagerProvider;
  private final Provider<FavOddMedCache> favOddMedCacheProvider;

  /**
   * Nothing is resolved at construction; each Provider is first queried when get() runs.
   */
  public MeDUIModule_ProvideOddFavDialogMedPresenter$app_matchendirectProductionReleaseFactory(
      MeDUIModule module, Provider<SelectedFavMarketOddMedMapper> selectedFavMarketOddMedMapperProvider, Provider<FavOddSharedPrefMedManager> favOddSharedPrefMedManagerProvider, Provider<NetmeraManager> netmeraManagerProvider, Provider<FavOddMedCache> favOddMedCacheProvider) {
    this.module = module;
    this.selectedFavMarketOddMedMapperProvider = selectedFavMarketOddMedMapperProvider;
    this.favOddSharedPrefMedManagerProvider = favOddSharedPrefMedManagerProvider;
    this.netmeraManagerProvider = netmeraManagerProvider;
    this.favOddMedCacheProvider = favOddMedCacheProvider;
  }

  @Override
  public OddFavDialogMedPresenter get() {
    // Java evaluates arguments left to right, so on every call the Providers are queried in the
    // order mapper, preference manager, deeplinking manager, cache.
    return provideOddFavDialogMedPresenter$app_matchendirectProductionRelease(module, selectedFavMarketOddMedMapperProvider.get(), favOddSharedPrefMedManagerProvider.get(), netmeraManagerProvider.get(), favOddMedCacheProvider.get());
  }

  public static OddFavDialogMedPresenter provideOddFavDialogMedPresenter$app_matchendirectProductionRelease(
      MeDUIModule module, SelectedFavMarketOddMedMapper selectedFavMarketOddMedMapper, FavOddSharedPrefMedManager favOddSharedPrefMedManager, NetmeraManager netmeraManager, FavOddMedCache favOddMedCache) {
    // The module receives the four values in the same order. A null presenter throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOddFavDialogMedPresenter$app_matchendirectProductionRelease(selectedFavMarketOddMedMapper, favOddSharedPrefMedManager, netmeraManager, favOddMedCache));
  }
}
