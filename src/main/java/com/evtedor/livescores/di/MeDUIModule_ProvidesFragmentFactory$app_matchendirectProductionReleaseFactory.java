/*
 * Supplies a FragmentFactory from MeDUIModule. An instance holds only the module, and each get()
 * call delegates to the static method, which needs no other inputs.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.FragmentFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeDUIModule_ProvidesFragmentFactory$app_matchendirectProductionReleaseFactory implements Provider {
  private final MeDUIModule module;

  public MeDUIModule_ProvidesFragmentFactory$app_matchendirectProductionReleaseFactory(MeDUIModule module) {
    this.module = module;
  }

  @Override
  public FragmentFactory get() {
    return providesFragmentFactory$app_matchendirectProductionRelease(module);
  }

  public static FragmentFactory providesFragmentFactory$app_matchendirectProductionRelease(
      MeDUIModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(module.providesFragmentFactory$app_matchendirectProductionRelease());
  }
}
