/*
 * Holds a CommonUIModule and, on each get(), returns the TeamStatProvider the module supplies,
 * failing with a NullPointerException if that value is null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideTeamStatsProviderFactory
  implements Provider
{
  /**
   * Fixed at construction and read again on each get().
   */
  private final CommonUIModule module;

  public CommonUIModule_ProvideTeamStatsProviderFactory(CommonUIModule module)
  {
    this.module = module;
  }

  @Override
  public TeamStatProvider get()
  {
    // Goes through the same static path that any other caller uses.
    return provideTeamStatsProvider(module);
  }

  public static TeamStatProvider provideTeamStatsProvider(CommonUIModule commonUIModule)
  {
    return Preconditions.checkNotNullFromProvides(commonUIModule.provideTeamStatsProvider());
  }
}
