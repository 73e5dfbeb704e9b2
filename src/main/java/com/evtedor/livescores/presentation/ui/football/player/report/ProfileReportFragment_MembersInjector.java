/*
 * A Dagger members injector for ProfileReportFragment. injectMembers takes one value from each of
 * the two providers, the adapter factory first and the analytics logger second. It assigns them to
 * the fragment's non-private @Inject fields through static helpers, which can also be called one
 * at a time.
 */
package com.evtedor.livescores.presentation.ui.football.player.report;

import com.evtedor.framework.analytics.player.PlayerAnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileReportFragment_MembersInjector
    implements MembersInjector<ProfileReportFragment> {
  private final Provider<PlayerReportAdapterFactory> adapterFactoryProvider;
  private final Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider;

  public ProfileReportFragment_MembersInjector(Provider<PlayerReportAdapterFactory> adapterFactoryProvider,
      Provider<PlayerAnalyticsLogger> playerAnalyticsLoggerProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.playerAnalyticsLoggerProvider = playerAnalyticsLoggerProvider;
  }

  /**
   * Each get() runs on every call, so the instances a fragment receives follow the scopes of the
   * providers' bindings.
   */
  @Override
  public void injectMembers(ProfileReportFragment instance) {
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectPlayerAnalyticsLogger(instance, playerAnalyticsLoggerProvider.get());
  }

  public static void injectAdapterFactory(ProfileReportFragment instance,
      PlayerReportAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectPlayerAnalyticsLogger(ProfileReportFragment instance,
      PlayerAnalyticsLogger playerAnalyticsLogger) {
    instance.playerAnalyticsLogger = playerAnalyticsLogger;
  }
}
