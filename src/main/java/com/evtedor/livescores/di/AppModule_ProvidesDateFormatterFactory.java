/*
 * Provides a DateFormatter built by AppModule around an ExceptionLogger taken from
 * exceptionLoggerProvider.
 */
package com.evtedor.livescores.di;

import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.livescores.utils.DateFormatter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDateFormatterFactory implements Provider<DateFormatter> {
    private final AppModule module;
    private final Provider<ExceptionLogger> exceptionLoggerProvider;

    public AppModule_ProvidesDateFormatterFactory(AppModule module, Provider<ExceptionLogger> exceptionLoggerProvider) {
        this.module = module;
        this.exceptionLoggerProvider = exceptionLoggerProvider;
    }

    public DateFormatter get() {
        // The logger is resolved before each module call, so each get() asks the module for a
        // formatter again.
        return providesDateFormatter(this.module, this.exceptionLoggerProvider.get());
    }

    public static DateFormatter providesDateFormatter(AppModule instance, ExceptionLogger exceptionLogger) {
        // A null formatter from the module causes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesDateFormatter(exceptionLogger));
    }
}
