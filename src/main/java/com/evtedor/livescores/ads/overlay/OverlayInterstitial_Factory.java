/*
 * Assembles an OverlayInterstitial from ten dependencies, each supplied through a
 * javax.inject.Provider. They combine app helpers such as DataManager, ConfigHelper and
 * LanguageHelper with exception and analytics loggers, a CurrentTimeProvider, the shared ad
 * container, app variants and an Android Context. The constructor and create() only keep the
 * providers. Nothing is resolved until get(), which asks each provider for its value in parameter
 * order and hands all ten results to newInstance. Since newInstance uses new, every get() yields a
 * distinct OverlayInterstitial. Whether the dependencies inside it are shared between instances
 * depends on the providers passed in.
 */
package com.evtedor.livescores.ads.overlay;

import android.content.Context;

import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.ads.dfp.AppSharedAdContainer;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.utils.CurrentTimeProvider;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so code holding this through a plain Provider reference sees
 * get() as returning Object; the concrete class exposes the OverlayInterstitial return type.
 */
public final class OverlayInterstitial_Factory implements Provider {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<ConfigHelper> configHelperProvider;
    private final Provider<ExceptionLogger> exceptionLoggerProvider;
    /**
     * Named after the type it yields rather than a time value: get() on this returns a
     * CurrentTimeProvider object, not a timestamp.
     */
    private final Provider<CurrentTimeProvider> currentTimeProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
    private final Provider<AppSharedAdContainer> appSharedAdContainerProvider;
    private final Provider<AppVariants> appVariantsProvider;
    /**
     * The Context is fetched on each get() and passed to newInstance without change by this class.
     */
    private final Provider<Context> contextProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    /**
     * No argument is checked for null; a missing provider shows up only as a NullPointerException
     * when get() runs.
     */
    public OverlayInterstitial_Factory(Provider<DataManager> dataManagerProvider, Provider<ConfigHelper> configHelperProvider, Provider<ExceptionLogger> exceptionLoggerProvider, Provider<CurrentTimeProvider> currentTimeProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider, Provider<AppSharedAdContainer> appSharedAdContainerProvider, Provider<AppVariants> appVariantsProvider, Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.configHelperProvider = configHelperProvider;
        this.exceptionLoggerProvider = exceptionLoggerProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
        this.appSharedAdContainerProvider = appSharedAdContainerProvider;
        this.appVariantsProvider = appVariantsProvider;
        this.contextProvider = contextProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    @Override
    public OverlayInterstitial get() {
        // All ten providers are queried left to right on every call; if one throws, those before
        // it have already run and no OverlayInterstitial is created.
        return newInstance(dataManagerProvider.get(), configHelperProvider.get(), exceptionLoggerProvider.get(), currentTimeProvider.get(), analyticsLoggerProvider.get(), eventsAnalyticsLoggerProvider.get(), appSharedAdContainerProvider.get(), appVariantsProvider.get(), contextProvider.get(), languageHelperProvider.get());
    }

    public static OverlayInterstitial_Factory create(Provider<DataManager> dataManagerProvider, Provider<ConfigHelper> configHelperProvider, Provider<ExceptionLogger> exceptionLoggerProvider, Provider<CurrentTimeProvider> currentTimeProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider, Provider<AppSharedAdContainer> appSharedAdContainerProvider, Provider<AppVariants> appVariantsProvider, Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
        return new OverlayInterstitial_Factory(dataManagerProvider, configHelperProvider, exceptionLoggerProvider, currentTimeProvider, analyticsLoggerProvider, eventsAnalyticsLoggerProvider, appSharedAdContainerProvider, appVariantsProvider, contextProvider, languageHelperProvider);
    }

    /**
     * get() funnels through this method, so building from providers and building from
     * already-resolved values reach the same constructor call with the same argument order.
     */
    public static OverlayInterstitial newInstance(DataManager dataManager, ConfigHelper configHelper, ExceptionLogger exceptionLogger, CurrentTimeProvider currentTimeProvider, AnalyticsLogger analyticsLogger, EventsAnalyticsLogger eventsAnalyticsLogger, AppSharedAdContainer appSharedAdContainer, AppVariants appVariants, Context context, LanguageHelper languageHelper) {
        return new OverlayInterstitial(dataManager, configHelper, exceptionLogger, currentTimeProvider, analyticsLogger, eventsAnalyticsLogger, appSharedAdContainer, appVariants, context, languageHelper);
    }
}
