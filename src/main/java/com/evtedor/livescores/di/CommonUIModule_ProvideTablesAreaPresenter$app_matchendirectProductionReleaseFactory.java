/*
 * Builds a TablesAreaPresenter that receives both football and basketball collaborators. For each
 * sport it takes a tables-by-area use case and an explore-competitions use case. It also takes a
 * football favourite-manager helper and the shared scheduler, app config, data, config, locale and
 * betting helpers. All eleven providers are resolved in order on each get() and handed to the
 * CommonUIModule provide method, and a static method does the same for resolved instances. Both
 * paths throw NullPointerException through Dagger's checkNotNullFromProvides if the module returns
 * null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreCompetitionsUseCase;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTablesByAreaUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchExploreCompetitionsUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballTablesByAreaUseCase;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTablesAreaPresenter$app_matchendirectProductionReleaseFactory implements Provider<TablesAreaPresenter> {
  private final CommonUIModule module;

  /**
   * Typed Provider<AndroidSchedulerProvider> and passed first.
   */
  private final Provider<AndroidSchedulerProvider> schedulerProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<BettingHelper> bettingHelperProvider;

  /**
   * Only a football favourite helper is injected; none of these providers supplies a basketball
   * counterpart.
   */
  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;

  /**
   * The four use-case providers alternate by sport within each kind: football tables, basketball
   * tables, football explore, basketball explore. That interleaving is the parameter order the
   * module expects.
   */
  private final Provider<FetchFootballTablesByAreaUseCase> fetchFootballTablesByAreaUseCaseProvider;

  private final Provider<FetchBasketTablesByAreaUseCase> fetchBasketTablesByAreaUseCaseProvider;

  private final Provider<FetchExploreCompetitionsUseCase> fetchExploreCompetitionsUseCaseProvider;

  private final Provider<FetchBasketExploreCompetitionsUseCase> fetchBasketExploreCompetitionsUseCaseProvider;

  /**
   * Stores references only; none of the four use cases is obtained until get().
   */
  public CommonUIModule_ProvideTablesAreaPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module,
      Provider<AndroidSchedulerProvider> schedulerProvider,
      Provider<AppConfigProvider> appConfigProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<BettingHelper> bettingHelperProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
      Provider<FetchFootballTablesByAreaUseCase> fetchFootballTablesByAreaUseCaseProvider,
      Provider<FetchBasketTablesByAreaUseCase> fetchBasketTablesByAreaUseCaseProvider,
      Provider<FetchExploreCompetitionsUseCase> fetchExploreCompetitionsUseCaseProvider,
      Provider<FetchBasketExploreCompetitionsUseCase> fetchBasketExploreCompetitionsUseCaseProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.appConfigProvider = appConfigProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.configHelperProvider = configHelperProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.bettingHelperProvider = bettingHelperProvider;
    this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
    this.fetchFootballTablesByAreaUseCaseProvider = fetchFootballTablesByAreaUseCaseProvider;
    this.fetchBasketTablesByAreaUseCaseProvider = fetchBasketTablesByAreaUseCaseProvider;
    this.fetchExploreCompetitionsUseCaseProvider = fetchExploreCompetitionsUseCaseProvider;
    this.fetchBasketExploreCompetitionsUseCaseProvider = fetchBasketExploreCompetitionsUseCaseProvider;
  }

  @Override
  public TablesAreaPresenter get() {
    // The football and basketball use cases of each kind are distinct types, so each lands in its
    // own slot. Every call queries all eleven providers left to right and stops at the first one
    // that throws.
    return Preconditions.checkNotNullFromProvides(
        module.provideTablesAreaPresenter$app_matchendirectProductionRelease(
            schedulerProvider.get(),
            appConfigProvider.get(),
            dataManagerProvider.get(),
            configHelperProvider.get(),
            localeHelperProvider.get(),
            bettingHelperProvider.get(),
            footballFavoriteManagerHelperProvider.get(),
            fetchFootballTablesByAreaUseCaseProvider.get(),
            fetchBasketTablesByAreaUseCaseProvider.get(),
            fetchExploreCompetitionsUseCaseProvider.get(),
            fetchBasketExploreCompetitionsUseCaseProvider.get()));
  }

  /**
   * Static counterpart of get() for callers holding the eleven instances. It keeps the argument
   * order identical to get() and to the module method.
   */
  public static TablesAreaPresenter provideTablesAreaPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider schedulerProvider, AppConfigProvider appConfigProvider, DataManager dataManager, ConfigHelper configHelper, LocaleHelper localeHelper, BettingHelper bettingHelper, FootballFavoriteManagerHelper footballFavoriteManagerHelper, FetchFootballTablesByAreaUseCase fetchFootballTablesByAreaUseCase, FetchBasketTablesByAreaUseCase fetchBasketTablesByAreaUseCase, FetchExploreCompetitionsUseCase fetchExploreCompetitionsUseCase, FetchBasketExploreCompetitionsUseCase fetchBasketExploreCompetitionsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTablesAreaPresenter$app_matchendirectProductionRelease(schedulerProvider, appConfigProvider, dataManager, configHelper, localeHelper, bettingHelper, footballFavoriteManagerHelper, fetchFootballTablesByAreaUseCase, fetchBasketTablesByAreaUseCase, fetchExploreCompetitionsUseCase, fetchBasketExploreCompetitionsUseCase));
  }
}
