package com.evtedor.livescores.di;

import com.dazn.matches.calendar.MatchesDateFormatter;
import com.evtedor.components.analytics.ExceptionLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigurationModule_ProvidesMatchesDateFormatterFactory implements Provider {
  public static MatchesDateFormatter providesMatchesDateFormatter(ApiConfigurationModule instance,
      ExceptionLogger exceptionLoggerProvider) {
    // The ExceptionLogger is the only input passed to the module; a null MatchesDateFormatter
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMatchesDateFormatter(exceptionLoggerProvider));
  }
}
