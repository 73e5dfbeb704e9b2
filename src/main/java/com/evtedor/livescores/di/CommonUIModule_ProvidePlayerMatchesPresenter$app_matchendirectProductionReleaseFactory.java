/*
 * Builds the player matches presenter from a scheduler provider, a use case fetching a football
 * player's matches, a locale helper and a football favourites helper. get() resolves the four
 * providers in that order, and the static provide method forwards them to the module, which must
 * not return null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.football.FetchFootballPlayerMatchesUseCase;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.football.player.matches.PlayerMatchesPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvidePlayerMatchesPresenter$app_matchendirectProductionReleaseFactory implements Provider<PlayerMatchesPresenter> {
  private final CommonUIModule module;

  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;

  /**
   * The field name omits the fetch prefix of its type, FetchFootballPlayerMatchesUseCase; the
   * parameter of the provide method uses the same shortened name.
   */
  private final Provider<FetchFootballPlayerMatchesUseCase> footballPlayerMatchesUseCaseProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  private final Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider;

  public CommonUIModule_ProvidePlayerMatchesPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<FetchFootballPlayerMatchesUseCase> footballPlayerMatchesUseCaseProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider) {
    this.module = module;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.footballPlayerMatchesUseCaseProvider = footballPlayerMatchesUseCaseProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.footballFavoriteManagerHelperProvider = footballFavoriteManagerHelperProvider;
  }

  @Override
  public PlayerMatchesPresenter get() {
    // All four providers are queried on every call; nothing is cached, so each request reaches the
    // module.
    return providePlayerMatchesPresenter$app_matchendirectProductionRelease(module, androidSchedulerProvider.get(), footballPlayerMatchesUseCaseProvider.get(), localeHelperProvider.get(), footballFavoriteManagerHelperProvider.get());
  }

  public static CommonUIModule_ProvidePlayerMatchesPresenter$app_matchendirectProductionReleaseFactory create(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<FetchFootballPlayerMatchesUseCase> footballPlayerMatchesUseCaseProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<FootballFavoriteManagerHelper> footballFavoriteManagerHelperProvider) {
    return new CommonUIModule_ProvidePlayerMatchesPresenter$app_matchendirectProductionReleaseFactory(module, androidSchedulerProvider, footballPlayerMatchesUseCaseProvider, localeHelperProvider, footballFavoriteManagerHelperProvider);
  }

  /**
   * Static path for callers with instances already built; no provider is involved.
   */
  public static PlayerMatchesPresenter providePlayerMatchesPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider androidSchedulerProvider,
      FetchFootballPlayerMatchesUseCase footballPlayerMatchesUseCase, LocaleHelper localeHelper,
      FootballFavoriteManagerHelper footballFavoriteManagerHelper) {
    // NullPointerException from checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerMatchesPresenter$app_matchendirectProductionRelease(androidSchedulerProvider, footballPlayerMatchesUseCase, localeHelper, footballFavoriteManagerHelper));
  }
}
