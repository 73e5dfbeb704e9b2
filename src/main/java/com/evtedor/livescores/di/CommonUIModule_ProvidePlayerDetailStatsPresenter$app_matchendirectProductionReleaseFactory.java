/*
 * Builds the player detail stats presenter from eight collaborators: a scheduler provider, a
 * player stats use case, betting, football favourites, locale, config and data helpers, and the
 * app variants. Construction and create only store the providers. get() resolves all eight in the
 * order listed, and the static provide method passes them to the module in that same order. The
 * module's result is null-checked and returned, with no instance kept between calls.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.domain.interactors.player.FetchPlayerStatsUseCase;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.football.player.stats.PlayerDetailStatsPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidePlayerDetailStatsPresenter$app_matchendirectProductionReleaseFactory implements Provider<PlayerDetailStatsPresenter> {
  private final CommonUIModule module;

  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;

  private final Provider<FetchPlayerStatsUseCase> fetchPlayerStatsUseCaseProvider;

  /**
   * Betting, config and data helpers are the same three types the matches list presenter factory
   * in this package also takes.
   */
  private final Provider<BettingHelper> bettingHelperProvider;

  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Resolved like any other dependency, after the data manager, as the last argument.
   */
  private final Provider<AppVariants> appVariantsProvider;

  /**
   * Parameter types are all distinct, so reordering the arguments fails to compile instead of
   * misrouting them.
   */
  public CommonUIModule_ProvidePlayerDetailStatsPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<FetchPlayerStatsUseCase> fetchPlayerStatsUseCaseProvider,
      Provider<BettingHelper> bettingHelperProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<AppVariants> appVariantsProvider) {
    this.module = module;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.fetchPlayerStatsUseCaseProvider = fetchPlayerStatsUseCaseProvider;
    this.bettingHelperProvider = bettingHelperProvider;
    this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.configHelperProvider = configHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.appVariantsProvider = appVariantsProvider;
  }

  @Override
  public PlayerDetailStatsPresenter get() {
    // Evaluation is left to right: if the locale helper provider throws, the config, data manager
    // and app variants providers are never called.
    return providePlayerDetailStatsPresenter$app_matchendirectProductionRelease(module, androidSchedulerProvider.get(), fetchPlayerStatsUseCaseProvider.get(), bettingHelperProvider.get(), footballFavoriteManagerHelperProvider.get(), localeHelperProvider.get(), configHelperProvider.get(), dataManagerProvider.get(), appVariantsProvider.get());
  }

  public static CommonUIModule_ProvidePlayerDetailStatsPresenter$app_matchendirectProductionReleaseFactory create(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<FetchPlayerStatsUseCase> fetchPlayerStatsUseCaseProvider,
      Provider<BettingHelper> bettingHelperProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
      Provider<LocaleHelper> localeHelperProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<DataManager> dataManagerProvider, Provider<AppVariants> appVariantsProvider) {
    return new CommonUIModule_ProvidePlayerDetailStatsPresenter$app_matchendirectProductionReleaseFactory(module, androidSchedulerProvider, fetchPlayerStatsUseCaseProvider, bettingHelperProvider, footballFavoriteManagerHelperProvider, localeHelperProvider, configHelperProvider, dataManagerProvider, appVariantsProvider);
  }

  /**
   * Accepts ready instances, so callers holding them can build the presenter through the module
   * without providers.
   */
  public static PlayerDetailStatsPresenter providePlayerDetailStatsPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider androidSchedulerProvider,
      FetchPlayerStatsUseCase fetchPlayerStatsUseCase, BettingHelper bettingHelper,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper, LocaleHelper localeHelper,
      ConfigHelper configHelper, DataManager dataManager, AppVariants appVariants) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerDetailStatsPresenter$app_matchendirectProductionRelease(androidSchedulerProvider, fetchPlayerStatsUseCase, bettingHelper, footballFavoriteManagerHelper, localeHelper, configHelper, dataManager, appVariants));
  }
}
