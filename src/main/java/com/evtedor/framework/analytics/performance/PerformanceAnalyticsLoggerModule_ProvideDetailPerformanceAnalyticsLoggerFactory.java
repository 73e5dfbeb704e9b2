/*
 * Supplies the detail PerformanceAnalyticsLogger as a javax.inject Provider: get() pulls an
 * AnalyticsLoggersMediator from the injected provider and passes it to the static method, which
 * delegates to the module's shared INSTANCE.
 */
package com.evtedor.framework.analytics.performance;

import com.evtedor.framework.analytics.AnalyticsLoggersMediator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerformanceAnalyticsLoggerModule_ProvideDetailPerformanceAnalyticsLoggerFactory implements Provider<PerformanceAnalyticsLogger> {
  private final Provider<AnalyticsLoggersMediator> mediatorProvider;

  public PerformanceAnalyticsLoggerModule_ProvideDetailPerformanceAnalyticsLoggerFactory(Provider<AnalyticsLoggersMediator> mediatorProvider) {
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public PerformanceAnalyticsLogger get() {
    // The mediator is fetched on every call and nothing is cached here.
    return provideDetailPerformanceAnalyticsLogger(mediatorProvider.get());
  }

  public static PerformanceAnalyticsLogger provideDetailPerformanceAnalyticsLogger(AnalyticsLoggersMediator mediator) {
    // A null return from the module method becomes a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(PerformanceAnalyticsLoggerModule.INSTANCE.provideDetailPerformanceAnalyticsLogger(mediator));
  }
}
