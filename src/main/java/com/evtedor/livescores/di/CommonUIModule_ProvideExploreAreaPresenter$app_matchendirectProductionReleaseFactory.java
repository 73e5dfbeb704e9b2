/*
 * Binds ExploreAreaContract.Presenter for injection. Each get() unwraps the concrete-presenter
 * provider, routes the instance through CommonUIModule and returns the module's result after a
 * non-null check.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.explore.area.ExploreAreaContract;
import com.evtedor.livescores.presentation.ui.explore.area.ExploreAreaPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes ExploreAreaPresenter as ExploreAreaContract.Presenter. The concrete presenter comes from
 * its own provider, so its scope decides sharing.
 */
public final class CommonUIModule_ProvideExploreAreaPresenter$app_matchendirectProductionReleaseFactory implements Provider<ExploreAreaContract.Presenter> {
  private final CommonUIModule module;
  private final Provider<ExploreAreaPresenter> exploreAreaPresenterProvider;

  public CommonUIModule_ProvideExploreAreaPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module,
          Provider<ExploreAreaPresenter> exploreAreaPresenterProvider) {
      this.module = module;
      this.exploreAreaPresenterProvider = exploreAreaPresenterProvider;
  }

  @Override
  public ExploreAreaContract.Presenter get() {
      // Resolving here rather than in the constructor keeps the factory cheap to build. It also
      // defers any failure in creating ExploreAreaPresenter to the first get() call.
      return provideExploreAreaPresenter$app_matchendirectProductionRelease(module,
              exploreAreaPresenterProvider.get());
    }

  public static ExploreAreaContract.Presenter provideExploreAreaPresenter$app_matchendirectProductionRelease(CommonUIModule module,
          ExploreAreaPresenter presenter) {
      // The module returns the contract type; a null from it raises NullPointerException through
      // checkNotNullFromProvides.
      return Preconditions.checkNotNullFromProvides(module.provideExploreAreaPresenter$app_matchendirectProductionRelease(presenter));
  }
}
