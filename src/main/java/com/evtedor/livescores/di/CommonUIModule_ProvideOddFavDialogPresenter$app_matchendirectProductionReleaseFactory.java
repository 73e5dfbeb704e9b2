/*
 * Builds the odds-favourite dialog presenter from a selected-market odd mapper, a
 * FavOddSharedPrefManager, a NetmeraManager and a FavOddCache. get() resolves the four providers
 * in that order and hands them to the module through the static provide method. The module's
 * non-null result is returned without caching.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.deeplinking.NetmeraManager;
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddCache;
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager;
import com.evtedor.livescores.presentation.ui.home.oddfav.OddFavDialogPresenter;
import com.evtedor.livescores.presentation.ui.home.oddfav.mapper.SelectedFavMarketOddMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideOddFavDialogPresenter$app_matchendirectProductionReleaseFactory implements Provider<OddFavDialogPresenter> {
  private final CommonUIModule module;

  private final Provider<SelectedFavMarketOddMapper> oddMapperProvider;

  /**
   * This manager and favOddCacheProvider below supply two different types, and both go to the
   * presenter, so the dialog works with two separate favourite-odd holders.
   */
  private final Provider<FavOddSharedPrefManager> favOddPrefManagerProvider;

  private final Provider<NetmeraManager> netmeraManagerProvider;

  private final Provider<FavOddCache> favOddCacheProvider;

  public CommonUIModule_ProvideOddFavDialogPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<SelectedFavMarketOddMapper> oddMapperProvider,
      Provider<FavOddSharedPrefManager> favOddPrefManagerProvider,
      Provider<NetmeraManager> netmeraManagerProvider, Provider<FavOddCache> favOddCacheProvider) {
    this.module = module;
    this.oddMapperProvider = oddMapperProvider;
    this.favOddPrefManagerProvider = favOddPrefManagerProvider;
    this.netmeraManagerProvider = netmeraManagerProvider;
    this.favOddCacheProvider = favOddCacheProvider;
  }

  @Override
  public OddFavDialogPresenter get() {
    // Left-to-right evaluation means a failure in netmeraManagerProvider leaves
    // favOddCacheProvider unrequested and the module uncalled.
    return provideOddFavDialogPresenter$app_matchendirectProductionRelease(module, oddMapperProvider.get(), favOddPrefManagerProvider.get(), netmeraManagerProvider.get(), favOddCacheProvider.get());
  }

  public static CommonUIModule_ProvideOddFavDialogPresenter$app_matchendirectProductionReleaseFactory create(
      CommonUIModule module, Provider<SelectedFavMarketOddMapper> oddMapperProvider,
      Provider<FavOddSharedPrefManager> favOddPrefManagerProvider,
      Provider<NetmeraManager> netmeraManagerProvider, Provider<FavOddCache> favOddCacheProvider) {
    return new CommonUIModule_ProvideOddFavDialogPresenter$app_matchendirectProductionReleaseFactory(module, oddMapperProvider, favOddPrefManagerProvider, netmeraManagerProvider, favOddCacheProvider);
  }

  /**
   * Accepts ready instances, for callers that do not go through providers.
   */
  public static OddFavDialogPresenter provideOddFavDialogPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, SelectedFavMarketOddMapper oddMapper,
      FavOddSharedPrefManager favOddPrefManager, NetmeraManager netmeraManager,
      FavOddCache favOddCache) {
    // A null presenter from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOddFavDialogPresenter$app_matchendirectProductionRelease(oddMapper, favOddPrefManager, netmeraManager, favOddCache));
  }
}
