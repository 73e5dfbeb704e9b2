/*
 * Supplies a TooltipIntroductoryManager to the dependency graph. On each get call it pulls
 * SharedPreferences and a TooltipIntroductoryPool from their providers and passes them to the
 * module's provide method.
 */
package com.evtedor.livescores.di.widget;

import android.content.SharedPreferences;

import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipIntroductoryManager;
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipIntroductoryPool;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TooltipIntroductoryModule_ProvideTooltipIntroductoryManagerFactory implements Provider {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<TooltipIntroductoryPool> viewProvider;

  public TooltipIntroductoryModule_ProvideTooltipIntroductoryManagerFactory(
      Provider<SharedPreferences> prefsProvider, Provider<TooltipIntroductoryPool> viewProvider) {
    this.prefsProvider = prefsProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TooltipIntroductoryManager get() {
    // Both dependencies are requested from their providers on every call. Whether repeated calls
    // share instances depends on how those providers are scoped.
    return provideTooltipIntroductoryManager(prefsProvider.get(), viewProvider.get());
  }

  public static TooltipIntroductoryManager provideTooltipIntroductoryManager(
      SharedPreferences prefs, TooltipIntroductoryPool view) {
      // checkNotNullFromProvides throws if the module returns null, so neither get nor this static
      // method ever hands out a null manager.
      return Preconditions.checkNotNullFromProvides(TooltipIntroductoryModule.INSTANCE.provideTooltipIntroductoryManager(prefs, view));
  }
}
