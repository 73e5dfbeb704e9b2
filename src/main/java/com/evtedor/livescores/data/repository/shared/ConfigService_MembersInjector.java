/*
 * Fills three fields of an already constructed ConfigService with Lazy wrappers for the ad unit,
 * the app-open overlay config and the ad remote config. injectMembers takes one value from each
 * provider and assigns it through the static setters. Those setters write the fields directly, so
 * ConfigService must keep them non-private and stay in this package. Each setter can also be
 * called on its own.
 */
package com.evtedor.livescores.data.repository.shared;

import com.evtedor.config.admost.AdmostRemoteConfig;
import com.evtedor.config.appoverlay.AppOpenOverlayConfig;
import com.evtedor.livescores.utils.AdmostAdUnit;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigService_MembersInjector implements MembersInjector<ConfigService> {
  private final Provider<Lazy<AdmostAdUnit>> admostAdUnitProvider;

  private final Provider<Lazy<AppOpenOverlayConfig>> appOpenOverlayConfigProvider;

  private final Provider<Lazy<AdmostRemoteConfig>> admostRemoteConfigProvider;

  public ConfigService_MembersInjector(Provider<Lazy<AdmostAdUnit>> admostAdUnitProvider,
      Provider<Lazy<AppOpenOverlayConfig>> appOpenOverlayConfigProvider,
      Provider<Lazy<AdmostRemoteConfig>> admostRemoteConfigProvider) {
    this.admostAdUnitProvider = admostAdUnitProvider;
    this.appOpenOverlayConfigProvider = appOpenOverlayConfigProvider;
    this.admostRemoteConfigProvider = admostRemoteConfigProvider;
  }

  public static MembersInjector<ConfigService> create(
      Provider<Lazy<AdmostAdUnit>> admostAdUnitProvider,
      Provider<Lazy<AppOpenOverlayConfig>> appOpenOverlayConfigProvider,
      Provider<Lazy<AdmostRemoteConfig>> admostRemoteConfigProvider) {
    return new ConfigService_MembersInjector(admostAdUnitProvider, appOpenOverlayConfigProvider, admostRemoteConfigProvider);
  }

  /**
   * Works on an existing instance, so it must run after the ConfigService constructor. Each call
   * draws new values from the providers, so injecting the same instance twice replaces all three
   * fields.
   */
  @Override
  public void injectMembers(ConfigService instance) {
    // The order of the three assignments does not matter, because each one writes a separate field
    // and none reads another.
    injectAdmostAdUnit(instance, admostAdUnitProvider.get());
    injectAppOpenOverlayConfig(instance, appOpenOverlayConfigProvider.get());
    injectAdmostRemoteConfig(instance, admostRemoteConfigProvider.get());
  }

  public static void injectAdmostAdUnit(ConfigService instance, Lazy<AdmostAdUnit> admostAdUnit) {
    instance.admostAdUnit = admostAdUnit;
  }

  public static void injectAppOpenOverlayConfig(ConfigService instance,
      Lazy<AppOpenOverlayConfig> appOpenOverlayConfig) {
    instance.appOpenOverlayConfig = appOpenOverlayConfig;
  }

  public static void injectAdmostRemoteConfig(ConfigService instance,
      Lazy<AdmostRemoteConfig> admostRemoteConfig) {
    instance.admostRemoteConfig = admostRemoteConfig;
  }
}
