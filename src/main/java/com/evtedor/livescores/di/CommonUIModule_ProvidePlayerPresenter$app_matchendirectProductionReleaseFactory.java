/*
 * Builds the football player presenter from a scheduler provider, two use cases for a player's
 * data and a player report, a football favourites helper and a locale helper. The constructor
 * keeps the five providers unresolved. get() asks each one in that order, and the static provide
 * method passes the results to the module and null-checks its return. No presenter is stored
 * between calls.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.football.FetchFootballPlayerReportUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballPlayerUseCase;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.football.player.PlayerPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidePlayerPresenter$app_matchendirectProductionReleaseFactory implements Provider<PlayerPresenter> {
  private final CommonUIModule module;

  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;

  /**
   * The player and player report use cases come from separate providers, so the presenter gets two
   * independent fetchers.
   */
  private final Provider<FetchFootballPlayerUseCase> fetchFootballPlayerUseCaseProvider;

  private final Provider<FetchFootballPlayerReportUseCase> fetchFootballPlayerReportUseCaseProvider;

  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  public CommonUIModule_ProvidePlayerPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<FetchFootballPlayerUseCase> fetchFootballPlayerUseCaseProvider,
      Provider<FetchFootballPlayerReportUseCase> fetchFootballPlayerReportUseCaseProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.module = module;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.fetchFootballPlayerUseCaseProvider = fetchFootballPlayerUseCaseProvider;
    this.fetchFootballPlayerReportUseCaseProvider = fetchFootballPlayerReportUseCaseProvider;
    this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  @Override
  public PlayerPresenter get() {
    // Left to right: a throwing fetchFootballPlayerUseCaseProvider prevents the report, favourites
    // and locale providers from being called.
    return providePlayerPresenter$app_matchendirectProductionRelease(module, androidSchedulerProvider.get(), fetchFootballPlayerUseCaseProvider.get(), fetchFootballPlayerReportUseCaseProvider.get(), footballFavoriteManagerHelperProvider.get(), localeHelperProvider.get());
  }

  public static CommonUIModule_ProvidePlayerPresenter$app_matchendirectProductionReleaseFactory create(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<FetchFootballPlayerUseCase> fetchFootballPlayerUseCaseProvider,
      Provider<FetchFootballPlayerReportUseCase> fetchFootballPlayerReportUseCaseProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    return new CommonUIModule_ProvidePlayerPresenter$app_matchendirectProductionReleaseFactory(module, androidSchedulerProvider, fetchFootballPlayerUseCaseProvider, fetchFootballPlayerReportUseCaseProvider, footballFavoriteManagerHelperProvider, localeHelperProvider);
  }

  /**
   * Argument order here differs from the player matches factory, where locale comes before the
   * favourites helper; keep each call site matched to its own method.
   */
  public static PlayerPresenter providePlayerPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider androidSchedulerProvider,
      FetchFootballPlayerUseCase fetchFootballPlayerUseCase,
      FetchFootballPlayerReportUseCase fetchFootballPlayerReportUseCase,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper, LocaleHelper localeHelper) {
    // checkNotNullFromProvides throws NullPointerException on a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerPresenter$app_matchendirectProductionRelease(androidSchedulerProvider, fetchFootballPlayerUseCase, fetchFootballPlayerReportUseCase, footballFavoriteManagerHelper, localeHelper));
  }
}
