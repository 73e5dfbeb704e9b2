/*
 * Supplies a DebugLogger for injection: get and the static provideDebugLogger both delegate to the
 * module's provideDebugLogger.
 */
package com.evtedor.android.composition;

import com.evtedor.logger.DebugLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugLoggingModule_ProvideDebugLoggerFactory implements Provider {
    private final DebugLoggingModule module;

    public DebugLoggingModule_ProvideDebugLoggerFactory(DebugLoggingModule module) {
        this.module = module;
    }

    @Override
    public DebugLogger get() {
        return provideDebugLogger(module);
    }
    public static DebugLogger provideDebugLogger(DebugLoggingModule module) {
        // Throws if the module returns null, so no null logger is handed out.
        return Preconditions.checkNotNullFromProvides(module.provideDebugLogger());
    }
}
