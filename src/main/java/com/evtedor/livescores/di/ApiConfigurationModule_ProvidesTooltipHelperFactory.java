/*
 * Supplies a TooltipHelper built by ApiConfigurationModule from SharedPreferences. get() reads the
 * SharedPreferences provider and passes the value to the static method, which calls the module and
 * throws NullPointerException on a null result.
 */
package com.evtedor.livescores.di;

import android.content.SharedPreferences;

import com.evtedor.livescores.preferences.tooltip.TooltipHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigurationModule_ProvidesTooltipHelperFactory implements Provider {
  private final ApiConfigurationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApiConfigurationModule_ProvidesTooltipHelperFactory(ApiConfigurationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TooltipHelper get() {
    // No result is cached here, so every get() asks the provider again and runs the module method
    // again. Whether the helper is shared depends on how the component wraps this factory.
    return providesTooltipHelper(module, sharedPreferencesProvider.get());
  }
  public static TooltipHelper providesTooltipHelper(ApiConfigurationModule instance,
      SharedPreferences sharedPreferencesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesTooltipHelper(sharedPreferencesProvider));
  }
}
