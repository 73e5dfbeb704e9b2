/*
 * Sets the single analyticsLogger field of a VideoActivity from a stored provider. create or the
 * constructor keeps the provider, and injectMembers reads one logger from it and assigns it
 * through the static setter. That setter can also be called on its own.
 */
package com.evtedor.livescores.presentation.videoPlayer;

import com.evtedor.livescores.analytics.VideoAnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<VideoAnalyticsLogger> analyticsLoggerProvider;

  public VideoActivity_MembersInjector(Provider<VideoAnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<VideoAnalyticsLogger> analyticsLoggerProvider) {
    return new VideoActivity_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectAnalyticsLogger(VideoActivity instance,
      VideoAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
