/*
 * Returns the MatchesHeaderStrategy built by the module's static INSTANCE, with no dependencies,
 * and throws NullPointerException if that module method yields null; get() only delegates to the
 * static method.
 */
package com.evtedor.livescores.di.match;

import com.evtedor.livescores.presentation.ui.home.MatchesHeaderStrategy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchesHeaderStrategyModule_ProvideMatchesListMapperFactory
    implements Provider {
  @Override
  public MatchesHeaderStrategy get() {
    return provideMatchesListMapper();
  }

  public static MatchesHeaderStrategy provideMatchesListMapper() {
    return Preconditions.checkNotNullFromProvides(
        MatchesHeaderStrategyModule.INSTANCE.provideMatchesListMapper());
  }
}
