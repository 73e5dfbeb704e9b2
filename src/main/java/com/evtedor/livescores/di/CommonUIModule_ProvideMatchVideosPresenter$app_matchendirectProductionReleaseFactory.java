/*
 * Turns a provider of the concrete MatchVideosPresenter into a provider of the contract type by
 * sending each request through the module's provide method. get() pulls a presenter from the
 * wrapped provider and hands it to the static helper, which calls the module and rejects a null
 * result.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.football.match.video.MatchVideosContract;
import com.evtedor.livescores.presentation.ui.football.match.video.MatchVideosPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the presenter under its MatchVideosContract.Presenter interface, so injection sites
 * depend only on the contract and the module decides which implementation stands behind it.
 */
public final class CommonUIModule_ProvideMatchVideosPresenter$app_matchendirectProductionReleaseFactory implements Provider<MatchVideosContract.Presenter> {
  private final CommonUIModule module;

  /**
   * Resolved lazily: nothing is requested from it until get() runs.
   */
  private final Provider<MatchVideosPresenter> matchVideosPresenterProvider;

  public CommonUIModule_ProvideMatchVideosPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module,
      Provider<MatchVideosPresenter> matchVideosPresenterProvider) {
    this.module = module;
    this.matchVideosPresenterProvider = matchVideosPresenterProvider;
  }

  @Override
  public MatchVideosContract.Presenter get() {
    return provideMatchVideosPresenter$app_matchendirectProductionRelease(module, matchVideosPresenterProvider.get());
  }

  public static CommonUIModule_ProvideMatchVideosPresenter$app_matchendirectProductionReleaseFactory create(
      CommonUIModule module, Provider<MatchVideosPresenter> matchVideosPresenterProvider) {
    return new CommonUIModule_ProvideMatchVideosPresenter$app_matchendirectProductionReleaseFactory(module, matchVideosPresenterProvider);
  }

  /**
   * Can be called directly by a caller that already holds a presenter and the module, skipping the
   * provider.
   */
  public static MatchVideosContract.Presenter provideMatchVideosPresenter$app_matchendirectProductionRelease(
      CommonUIModule instance, MatchVideosPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of the contract never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchVideosPresenter$app_matchendirectProductionRelease(presenter));
  }
}
