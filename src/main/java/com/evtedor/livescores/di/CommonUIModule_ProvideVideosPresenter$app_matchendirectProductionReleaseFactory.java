package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.mvp.contract.VideosContract;
import com.evtedor.livescores.presentation.mvp.presenter.VideosPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideVideosPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * Consumers asking for VideosContract.Presenter get the module's result for the given
   * VideosPresenter. A null result throws a NullPointerException.
   */
  public static VideosContract.Presenter provideVideosPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule, VideosPresenter videosPresenter)
  {
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideVideosPresenter$app_matchendirectProductionRelease(videosPresenter));
  }
}
