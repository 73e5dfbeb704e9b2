/*
 * Supplies an AreaPickerPresenter built by CommonUIModule from a MatchesFetcher, a DataManager and
 * a SportFilterProvider. Each is held as a Provider and resolved inside get(). The static method
 * then hands the three objects to the module and checks the result for null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.presentation.ui.football.areapicker.AreaPickerPresenter;
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider;
import com.evtedor.livescores.singleton.MatchesFetcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideAreaPickerPresenter$app_matchendirectProductionReleaseFactory implements Provider<AreaPickerPresenter> {
  private final CommonUIModule module;

  private final Provider<MatchesFetcher> matchesFetcherProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The field sportFilterProvider holds a Provider of SportFilterProvider, so its get() yields the
   * SportFilterProvider object itself.
   */
  private final Provider<SportFilterProvider> sportFilterProvider;

  public CommonUIModule_ProvideAreaPickerPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<MatchesFetcher> matchesFetcherProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SportFilterProvider> sportFilterProvider) {
    this.module = module;
    this.matchesFetcherProvider = matchesFetcherProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.sportFilterProvider = sportFilterProvider;
  }

  @Override
  public AreaPickerPresenter get() {
    // Resolution order is matches fetcher, data manager, then sport filter provider; an exception
    // from one of them stops the rest.
    return provideAreaPickerPresenter$app_matchendirectProductionRelease(module, matchesFetcherProvider.get(), dataManagerProvider.get(), sportFilterProvider.get());
  }

  public static AreaPickerPresenter provideAreaPickerPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, MatchesFetcher matchesFetcher, DataManager dataManager,
      SportFilterProvider sportFilterProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAreaPickerPresenter$app_matchendirectProductionRelease(matchesFetcher, dataManager, sportFilterProvider));
  }
}
