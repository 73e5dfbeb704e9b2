/*
 * Assembles a SonuclarOverlayInterstitial from thirteen dependencies, each held as a
 * javax.inject.Provider. It carries the same ten that OverlayInterstitial_Factory uses, plus an
 * AdmostKeyProvider, an AdmostConfigProvider typed to the AdMost SDK's AdMostConfiguration, and an
 * AdjustSender. The constructor and create() only store the providers. get() resolves all thirteen
 * in parameter order and hands them to newInstance, which calls new, so each get() returns a
 * separate SonuclarOverlayInterstitial. Callers that already hold the resolved objects can call
 * newInstance and bypass the providers entirely.
 */
package com.evtedor.livescores.ads.overlay;

import admost.sdk.base.AdMostConfiguration;

import android.content.Context;

import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.ads.admost.AdmostKeyProvider;
import com.evtedor.livescores.ads.dfp.AppSharedAdContainer;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.utils.CurrentTimeProvider;

import javax.inject.Provider;

/**
 * Implements raw Provider, so through a plain Provider reference get() is typed as Object; only
 * this class's own get() declares SonuclarOverlayInterstitial.
 */
public final class SonuclarOverlayInterstitial_Factory implements Provider {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<ConfigHelper> configHelperProvider;
    /**
     * Despite lacking a Provider suffix in the usual sense, this holds a
     * Provider<AdmostKeyProvider>; calling get() on it yields the AdmostKeyProvider object itself.
     */
    private final Provider<AdmostKeyProvider> admostKeyProvider;
    /**
     * The nested generic means get() yields an AdmostConfigProvider<AdMostConfiguration>, which is
     * passed on as is; this class never reads the configuration.
     */
    private final Provider<AdmostConfigProvider<AdMostConfiguration>> admostConfigProvider;
    private final Provider<ExceptionLogger> exceptionLoggerProvider;
    /**
     * Holds a Provider of CurrentTimeProvider objects; get() returns that object, not a time
     * value.
     */
    private final Provider<CurrentTimeProvider> currentTimeProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;
    private final Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider;
    /**
     * The AdjustSender is one of the three dependencies this factory adds beyond those of
     * OverlayInterstitial_Factory.
     */
    private final Provider<AdjustSender> adjustSenderProvider;
    private final Provider<AppSharedAdContainer> appSharedAdContainerProvider;
    private final Provider<AppVariants> appVariantsProvider;
    private final Provider<Context> contextProvider;
    private final Provider<LanguageHelper> languageHelperProvider;

    /**
     * Providers are kept unresolved and unchecked; a null one surfaces only as a
     * NullPointerException once get() calls it.
     */
    public SonuclarOverlayInterstitial_Factory(Provider<DataManager> dataManagerProvider, Provider<ConfigHelper> configHelperProvider, Provider<AdmostKeyProvider> admostKeyProvider, Provider<AdmostConfigProvider<AdMostConfiguration>> admostConfigProvider, Provider<ExceptionLogger> exceptionLoggerProvider, Provider<CurrentTimeProvider> currentTimeProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider, Provider<AdjustSender> adjustSenderProvider, Provider<AppSharedAdContainer> appSharedAdContainerProvider, Provider<AppVariants> appVariantsProvider, Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.configHelperProvider = configHelperProvider;
        this.admostKeyProvider = admostKeyProvider;
        this.admostConfigProvider = admostConfigProvider;
        this.exceptionLoggerProvider = exceptionLoggerProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.eventsAnalyticsLoggerProvider = eventsAnalyticsLoggerProvider;
        this.adjustSenderProvider = adjustSenderProvider;
        this.appSharedAdContainerProvider = appSharedAdContainerProvider;
        this.appVariantsProvider = appVariantsProvider;
        this.contextProvider = contextProvider;
        this.languageHelperProvider = languageHelperProvider;
    }

    @Override
    public SonuclarOverlayInterstitial get() {
        // Thirteen provider lookups run left to right on each call; if, say, the ninth
        // (adjustSenderProvider) throws, the first eight have already been queried and no instance
        // is returned.
        return newInstance(dataManagerProvider.get(), configHelperProvider.get(), admostKeyProvider.get(), admostConfigProvider.get(), exceptionLoggerProvider.get(), currentTimeProvider.get(), analyticsLoggerProvider.get(), eventsAnalyticsLoggerProvider.get(), adjustSenderProvider.get(), appSharedAdContainerProvider.get(), appVariantsProvider.get(), contextProvider.get(), languageHelperProvider.get());
    }

    public static SonuclarOverlayInterstitial_Factory create(Provider<DataManager> dataManagerProvider, Provider<ConfigHelper> configHelperProvider, Provider<AdmostKeyProvider> admostKeyProvider, Provider<AdmostConfigProvider<AdMostConfiguration>> admostConfigProvider, Provider<ExceptionLogger> exceptionLoggerProvider, Provider<CurrentTimeProvider> currentTimeProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<EventsAnalyticsLogger> eventsAnalyticsLoggerProvider, Provider<AdjustSender> adjustSenderProvider, Provider<AppSharedAdContainer> appSharedAdContainerProvider, Provider<AppVariants> appVariantsProvider, Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
        return new SonuclarOverlayInterstitial_Factory(dataManagerProvider, configHelperProvider, admostKeyProvider, admostConfigProvider, exceptionLoggerProvider, currentTimeProvider, analyticsLoggerProvider, eventsAnalyticsLoggerProvider, adjustSenderProvider, appSharedAdContainerProvider, appVariantsProvider, contextProvider, languageHelperProvider);
    }

    /**
     * Here admostKeyProvider, admostConfigProvider and currentTimeProvider are the resolved
     * objects, not Provider handles; because the method is static, these names cannot refer to the
     * fields of the same names.
     */
    public static SonuclarOverlayInterstitial newInstance(DataManager dataManager, ConfigHelper configHelper, AdmostKeyProvider admostKeyProvider, AdmostConfigProvider<AdMostConfiguration> admostConfigProvider, ExceptionLogger exceptionLogger, CurrentTimeProvider currentTimeProvider, AnalyticsLogger analyticsLogger, EventsAnalyticsLogger eventsAnalyticsLogger, AdjustSender adjustSender, AppSharedAdContainer appSharedAdContainer, AppVariants appVariants, Context context, LanguageHelper languageHelper) {
        return new SonuclarOverlayInterstitial(dataManager, configHelper, admostKeyProvider, admostConfigProvider, exceptionLogger, currentTimeProvider, analyticsLogger, eventsAnalyticsLogger, adjustSender, appSharedAdContainer, appVariants, context, languageHelper);
    }
}
