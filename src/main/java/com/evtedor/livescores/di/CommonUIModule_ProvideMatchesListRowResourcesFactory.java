/*
 * Produces MatchesListRowResources through the module from a MatchesListRowContextResources
 * instance. get() resolves the context resources from their provider and passes them to the
 * module, whose result must not be null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.domain.provider.MatchesListRowContextResources;
import com.evtedor.matches.converter.resources.MatchesListRowResources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideMatchesListRowResourcesFactory implements Provider<MatchesListRowResources> {
  private final CommonUIModule module;

  /**
   * Resolved on each get(), never at construction.
   */
  private final Provider<MatchesListRowContextResources> rowContextResProvider;

  public CommonUIModule_ProvideMatchesListRowResourcesFactory(CommonUIModule module,
      Provider<MatchesListRowContextResources> rowContextResProvider) {
    this.module = module;
    this.rowContextResProvider = rowContextResProvider;
  }

  @Override
  public MatchesListRowResources get() {
    return provideMatchesListRowResources(module, rowContextResProvider.get());
  }

  public static CommonUIModule_ProvideMatchesListRowResourcesFactory create(
      CommonUIModule module, Provider<MatchesListRowContextResources> rowContextResProvider) {
    return new CommonUIModule_ProvideMatchesListRowResourcesFactory(module, rowContextResProvider);
  }

  /**
   * Static entry point for callers that already have the row context resources in hand.
   */
  public static MatchesListRowResources provideMatchesListRowResources(CommonUIModule instance,
      MatchesListRowContextResources rowContextRes) {
    // A null from the module raises NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchesListRowResources(rowContextRes));
  }
}
