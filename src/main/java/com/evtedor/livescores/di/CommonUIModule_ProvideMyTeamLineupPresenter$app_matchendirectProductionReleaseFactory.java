/*
 * Assembles the my-team-lineup presenter from a scheduler provider, a locale helper and two use
 * cases, one for formations and one for the selected team's players. Construction only stores the
 * four providers; get() resolves them in that order and hands the results to the module through
 * the static provide method. The module's return value is checked for null and returned as is,
 * with no caching, so every get() reaches the module again.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.interactors.mylineup.FetchMyTeamLineupFormationsUseCase;
import com.evtedor.livescores.domain.interactors.mylineup.FetchMyTeamLineupSelectedTeamPlayersUseCase;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.football.mylineup.MyTeamLineupPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideMyTeamLineupPresenter$app_matchendirectProductionReleaseFactory implements Provider<MyTeamLineupPresenter> {
  private final CommonUIModule module;

  /**
   * Provider of an AndroidSchedulerProvider object; the presenter receives the scheduler source
   * itself, not one specific scheduler.
   */
  private final Provider<AndroidSchedulerProvider> androidSchedulerProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  /**
   * The two use cases have separate providers, so each is resolved independently on every get();
   * they are shared only if the graph binds them that way.
   */
  private final Provider<FetchMyTeamLineupFormationsUseCase> fetchMyTeamLineupFormationsUseCaseProvider;

  private final Provider<FetchMyTeamLineupSelectedTeamPlayersUseCase> fetchMyTeamLineupSelectedTeamPlayersUseCaseProvider;

  public CommonUIModule_ProvideMyTeamLineupPresenter$app_matchendirectProductionReleaseFactory(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<FetchMyTeamLineupFormationsUseCase> fetchMyTeamLineupFormationsUseCaseProvider,
      Provider<FetchMyTeamLineupSelectedTeamPlayersUseCase> fetchMyTeamLineupSelectedTeamPlayersUseCaseProvider) {
    this.module = module;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.fetchMyTeamLineupFormationsUseCaseProvider = fetchMyTeamLineupFormationsUseCaseProvider;
    this.fetchMyTeamLineupSelectedTeamPlayersUseCaseProvider = fetchMyTeamLineupSelectedTeamPlayersUseCaseProvider;
  }

  @Override
  public MyTeamLineupPresenter get() {
    // Arguments are evaluated left to right, so a failure in the formations use case provider
    // means the players use case is never requested and the module is not called.
    return provideMyTeamLineupPresenter$app_matchendirectProductionRelease(module, androidSchedulerProvider.get(), localeHelperProvider.get(), fetchMyTeamLineupFormationsUseCaseProvider.get(), fetchMyTeamLineupSelectedTeamPlayersUseCaseProvider.get());
  }

  public static CommonUIModule_ProvideMyTeamLineupPresenter$app_matchendirectProductionReleaseFactory create(
      CommonUIModule module, Provider<AndroidSchedulerProvider> androidSchedulerProvider,
      Provider<LocaleHelper> localeHelperProvider,
      Provider<FetchMyTeamLineupFormationsUseCase> fetchMyTeamLineupFormationsUseCaseProvider,
      Provider<FetchMyTeamLineupSelectedTeamPlayersUseCase> fetchMyTeamLineupSelectedTeamPlayersUseCaseProvider) {
    return new CommonUIModule_ProvideMyTeamLineupPresenter$app_matchendirectProductionReleaseFactory(module, androidSchedulerProvider, localeHelperProvider, fetchMyTeamLineupFormationsUseCaseProvider, fetchMyTeamLineupSelectedTeamPlayersUseCaseProvider);
  }

  /**
   * Takes already-built instances, so a caller can produce the presenter through the module
   * without any Provider.
   */
  public static MyTeamLineupPresenter provideMyTeamLineupPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, AndroidSchedulerProvider androidSchedulerProvider,
      LocaleHelper localeHelper,
      FetchMyTeamLineupFormationsUseCase fetchMyTeamLineupFormationsUseCase,
      FetchMyTeamLineupSelectedTeamPlayersUseCase fetchMyTeamLineupSelectedTeamPlayersUseCase) {
    // checkNotNullFromProvides turns a null presenter from the module into a NullPointerException
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMyTeamLineupPresenter$app_matchendirectProductionRelease(androidSchedulerProvider, localeHelper, fetchMyTeamLineupFormationsUseCase, fetchMyTeamLineupSelectedTeamPlayersUseCase));
  }
}
