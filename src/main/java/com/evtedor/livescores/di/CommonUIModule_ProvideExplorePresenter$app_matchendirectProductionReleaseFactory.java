/*
 * Binds ExploreContract.Presenter by resolving the concrete ExplorePresenter on each get() and
 * routing it through CommonUIModule, whose return is checked for null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.explore.home.ExploreContract;
import com.evtedor.livescores.presentation.ui.explore.home.ExplorePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes ExplorePresenter as ExploreContract.Presenter. The concrete instance comes from its own
 * provider, so its scope decides sharing.
 */
public final class CommonUIModule_ProvideExplorePresenter$app_matchendirectProductionReleaseFactory implements Provider<ExploreContract.Presenter> {
  private final CommonUIModule module;
  private final Provider<ExplorePresenter> explorePresenterProvider;

  public CommonUIModule_ProvideExplorePresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<ExplorePresenter> explorePresenterProvider) {
      this.module = module;
      this.explorePresenterProvider = explorePresenterProvider;
  }

  @Override
  public ExploreContract.Presenter get() {
      // The concrete presenter's provider runs on every call and the factory stores no instance.
      // Two get() calls therefore get two instances unless that provider or the module returns a
      // shared one.
      return provideExplorePresenter$app_matchendirectProductionRelease(module,
              explorePresenterProvider.get());
    }

  public static ExploreContract.Presenter provideExplorePresenter$app_matchendirectProductionRelease(CommonUIModule module,
          ExplorePresenter presenter) {
      // checkNotNullFromProvides rejects a null contract presenter with NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideExplorePresenter$app_matchendirectProductionRelease(presenter));
  }
}
