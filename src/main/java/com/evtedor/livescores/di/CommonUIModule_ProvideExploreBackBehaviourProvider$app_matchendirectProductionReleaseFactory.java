/*
 * Supplies a BackBehaviourProvider straight from CommonUIModule with no injected inputs, so the
 * factory needs only the module instance.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideExploreBackBehaviourProvider$app_matchendirectProductionReleaseFactory implements Provider<BackBehaviourProvider> {
  private final CommonUIModule module;

  public CommonUIModule_ProvideExploreBackBehaviourProvider$app_matchendirectProductionReleaseFactory(CommonUIModule module) {
      this.module = module;
  }

  @Override
  public BackBehaviourProvider get() {
      // Each call goes back to the module method. Any reuse of one BackBehaviourProvider is up to
      // that method or to an outer scope.
      return provideExploreBackBehaviourProvider$app_matchendirectProductionRelease(module);
    }

  public static BackBehaviourProvider provideExploreBackBehaviourProvider$app_matchendirectProductionRelease(CommonUIModule module) {
      // A null from the module throws NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideExploreBackBehaviourProvider$app_matchendirectProductionRelease());
  }
}
