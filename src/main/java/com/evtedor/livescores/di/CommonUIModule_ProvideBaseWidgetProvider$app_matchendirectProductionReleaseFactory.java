/*
 * Returns the BaseWidgetProvider that CommonUIModule builds with no inputs, so the factory holds
 * only the module.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.views.widget.BaseWidgetProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonUIModule_ProvideBaseWidgetProvider$app_matchendirectProductionReleaseFactory implements Provider<BaseWidgetProvider> {
  private final CommonUIModule module;

  public CommonUIModule_ProvideBaseWidgetProvider$app_matchendirectProductionReleaseFactory(
      CommonUIModule module) {
    this.module = module;
  }

  @Override
  public BaseWidgetProvider get() {
    return provideBaseWidgetProvider$app_matchendirectProductionRelease(module);
  }

  public static BaseWidgetProvider provideBaseWidgetProvider$app_matchendirectProductionRelease(
      CommonUIModule instance) {
    // The module is called again on every get(), and a null result is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseWidgetProvider$app_matchendirectProductionRelease());
  }
}
