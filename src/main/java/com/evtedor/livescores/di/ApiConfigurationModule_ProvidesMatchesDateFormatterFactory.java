package com.evtedor.livescores.di;

import com.dazn.matches.calendar.MatchesDateFormatter;
import com.evtedor.components.analytics.ExceptionLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a MatchesDateFormatter from ApiConfigurationModule, built with an ExceptionLogger. The
 * constructor stores the module and the logger provider. get() resolves the logger and calls the
 * static method, which delegates to the module and throws NullPointerException if it returns null.
 */
public final class ApiConfigurationModule_ProvidesMatchesDateFormatterFactory implements Provider {
  private final ApiConfigurationModule module;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public ApiConfigurationModule_ProvidesMatchesDateFormatterFactory(ApiConfigurationModule module,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.module = module;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public MatchesDateFormatter get() {
    // The logger is fetched again on each get(). This class caches neither the logger nor the
    // formatter, so repeated calls run the module method each time.
    return providesMatchesDateFormatter(module, exceptionLoggerProvider.get());
  }
  public static MatchesDateFormatter providesMatchesDateFormatter(ApiConfigurationModule instance,
      ExceptionLogger exceptionLoggerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesMatchesDateFormatter(exceptionLoggerProvider));
  }
}
