package com.evtedor.tvchannels.presentation;

import com.evtedor.livescores.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class TvChannelsPresenter_MembersInjector implements MembersInjector<TvChannelsPresenter> {
  /**
   * Direct assignment requires analyticsLogger to stay a non-private field of TvChannelsPresenter.
   */
  public static void injectAnalyticsLogger(TvChannelsPresenter instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
