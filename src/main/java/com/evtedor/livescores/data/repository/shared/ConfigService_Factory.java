/*
 * Builds ConfigService instances for the injection graph. get() pulls a Lazy<ConfigApi> from the
 * provider and passes it to the constructor. The static create and newInstance let callers build
 * the factory or the service directly.
 */
package com.evtedor.livescores.data.repository.shared;

import com.evtedor.livescores.data.api.football.ConfigApi;

import dagger.Lazy;

import javax.inject.Provider;

public final class ConfigService_Factory implements Provider<ConfigService> {
  private final Provider<Lazy<ConfigApi>> configApiProvider;

  public ConfigService_Factory(Provider<Lazy<ConfigApi>> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public ConfigService get() {
    return newInstance(configApiProvider.get());
  }

  public static ConfigService_Factory create(Provider<Lazy<ConfigApi>> configApiProvider) {
    return new ConfigService_Factory(configApiProvider);
  }

  public static ConfigService newInstance(Lazy<ConfigApi> configApi) {
    return new ConfigService(configApi);
  }
}
