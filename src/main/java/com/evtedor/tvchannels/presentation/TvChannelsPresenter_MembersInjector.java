/*
 * Fills the analyticsLogger field of an already constructed TvChannelsPresenter, taking the logger
 * from a Provider held since construction of this injector.
 */
package com.evtedor.tvchannels.presentation;

import com.evtedor.livescores.analytics.AnalyticsLogger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TvChannelsPresenter_MembersInjector implements MembersInjector<TvChannelsPresenter> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public TvChannelsPresenter_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public void injectMembers(TvChannelsPresenter instance) {
    // get() runs on every injectMembers call, so whether presenters share one logger depends on
    // how the supplied Provider is scoped.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectAnalyticsLogger(TvChannelsPresenter instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
