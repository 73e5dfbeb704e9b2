/*
 * Supplies the ConfigHelper that ApiModule builds from a ConfigManager. The constructor stores the
 * module and the ConfigManager provider. get() resolves the manager and passes it to the static
 * method, which calls the module and throws NullPointerException if the result is null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.config.ConfigManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideConfigHelper$app_matchendirectProductionReleaseFactory implements Provider {
  private final ApiModule module;

  private final Provider<ConfigManager> configManagerProvider;

  public ApiModule_ProvideConfigHelper$app_matchendirectProductionReleaseFactory(
      ApiModule module, Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ConfigHelper get() {
    // The ConfigManager is fetched on every get(), and the module method runs each time. No
    // scoping or caching happens in this class, so whether one ConfigHelper is shared depends on
    // how the component wraps this factory.
    return provideConfigHelper$app_matchendirectProductionRelease(module, configManagerProvider.get());
  }

  public static ConfigHelper provideConfigHelper$app_matchendirectProductionRelease(
      ApiModule instance, ConfigManager configManagerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigHelper$app_matchendirectProductionRelease(configManagerProvider));
  }
}
