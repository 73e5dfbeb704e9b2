/*
 * Adapts a TutorialAreaPresenter to the TutorialAreaListContract.Presenter interface. On every
 * call, get() asks the injected provider for a TutorialAreaPresenter and hands it to
 * CommonUIModule, then returns the module's non-null result. The module and the provider are the
 * factory's only state, and both are fixed at construction.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.mvp.presenter.TutorialAreaPresenter;
import com.evtedor.livescores.presentation.ui.tutorial.explore.TutorialAreaListContract;
import com.evtedor.livescores.presentation.ui.tutorial.explore.TutorialAreaListContract.Presenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTutorialAreaPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  private final CommonUIModule module;

  /**
   * This provider is queried on every get() rather than once, so its own scoping decides whether
   * instances are shared.
   */
  private final Provider<TutorialAreaPresenter> tutorialAreaPresenterProvider;

  public CommonUIModule_ProvideTutorialAreaPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module, Provider<TutorialAreaPresenter> tutorialAreaPresenterProvider)
  {
    this.module = module;
    this.tutorialAreaPresenterProvider = tutorialAreaPresenterProvider;
  }

  public TutorialAreaListContract.Presenter get()
  {
    // The provider is resolved before the module method runs, so any failure while building the
    // TutorialAreaPresenter surfaces here, before the null check.
    return provideTutorialAreaPresenter$app_matchendirectProductionRelease(module, tutorialAreaPresenterProvider.get());
  }

  /**
   * Code asking for TutorialAreaListContract.Presenter gets the module's result built from a
   * TutorialAreaPresenter. A null result throws a NullPointerException.
   */
  public static TutorialAreaListContract.Presenter provideTutorialAreaPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, TutorialAreaPresenter tutorialAreaPresenter)
  {
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTutorialAreaPresenter$app_matchendirectProductionRelease(tutorialAreaPresenter));
  }
}
