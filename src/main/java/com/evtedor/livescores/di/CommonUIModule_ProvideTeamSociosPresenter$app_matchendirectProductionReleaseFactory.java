/*
 * Wraps a CommonUIModule so that each get() asks the module for a TeamSociosPresenter with no
 * other inputs, and a null result is rejected.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.football.team.socios.TeamSociosPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTeamSociosPresenter$app_matchendirectProductionReleaseFactory
  implements Provider
{
  /**
   * The only state. It is set once in the constructor and read on every get().
   */
  private final CommonUIModule module;

  public CommonUIModule_ProvideTeamSociosPresenter$app_matchendirectProductionReleaseFactory(CommonUIModule module)
  {
    this.module = module;
  }

  public TeamSociosPresenter get()
  {
    // Delegates to the static method, so the instance path and the static path share one null
    // check.
    return provideTeamSociosPresenter$app_matchendirectProductionRelease(module);
  }

  public static TeamSociosPresenter provideTeamSociosPresenter$app_matchendirectProductionRelease(CommonUIModule commonUIModule)
  {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTeamSociosPresenter$app_matchendirectProductionRelease());
  }
}
