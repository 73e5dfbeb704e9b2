/*
 * Creates the PushEventsListener from an EventsAnalyticsLogger. The factory keeps the module and a
 * logger provider. get() resolves the logger and passes it to the static method, which calls the
 * module and refuses null.
 */
package com.evtedor.livescores.di;

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.deeplinking.analytics.PushEventsListener;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNotificationsModule_ProvidePushEventsListener$app_matchendirectProductionReleaseFactory implements Provider<PushEventsListener> {
  private final CommonNotificationsModule module;

  /**
   * Resolved on every get(), so the logger's own binding decides whether instances are shared.
   */
  private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;

  public CommonNotificationsModule_ProvidePushEventsListener$app_matchendirectProductionReleaseFactory(
      CommonNotificationsModule module,
      Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider) {
    this.module = module;
    this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
  }

  @Override
  public PushEventsListener get() {
    return providePushEventsListener$app_matchendirectProductionRelease(module, eventsAnalyticsLoggerProvider.get());
  }
  public static PushEventsListener providePushEventsListener$app_matchendirectProductionRelease(
      CommonNotificationsModule instance,
      EventsAnalyticsLogger eventsAnalyticsLogger) {
    // PushEventsListener is also the type the push-notifications factory takes through its
    // listener provider. A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePushEventsListener$app_matchendirectProductionRelease(eventsAnalyticsLogger));
  }
}
