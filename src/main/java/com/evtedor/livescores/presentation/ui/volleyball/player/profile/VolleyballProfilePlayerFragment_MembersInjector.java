/*
 * Fills a VolleyballProfilePlayerFragment's injected fields from two providers. injectMembers
 * takes one value from each provider and assigns it through the static helpers, which write the
 * fields directly. Those fields must stay visible from this package for the assignments to
 * compile.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.profile;

import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolleyballProfilePlayerFragment_MembersInjector
    implements MembersInjector<VolleyballProfilePlayerFragment> {

  private final Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider;

  private final Provider<VolleyballProfilePlayerAdapterFactory> adapterFactoryProvider;

  /**
   * Keeps the providers; nothing is fetched until injectMembers runs.
   */
  public VolleyballProfilePlayerFragment_MembersInjector(
      Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider,
      Provider<VolleyballProfilePlayerAdapterFactory> adapterFactoryProvider) {
    this.playerAnalyticsLoggerProvider = playerAnalyticsLoggerProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public void injectMembers(VolleyballProfilePlayerFragment instance) {
    // Each call asks the provider again, so whether fragments share a logger depends on that
    // provider's binding.
    injectPlayerAnalyticsLogger(instance, playerAnalyticsLoggerProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  /**
   * The static form lets a fragment be injected with one chosen value without a provider.
   */
  public static void injectPlayerAnalyticsLogger(VolleyballProfilePlayerFragment instance,
      PlayerAnalyticsLogger playerAnalyticsLogger) {
    instance.playerAnalyticsLogger = playerAnalyticsLogger;
  }

  public static void injectAdapterFactory(VolleyballProfilePlayerFragment instance,
      VolleyballProfilePlayerAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
